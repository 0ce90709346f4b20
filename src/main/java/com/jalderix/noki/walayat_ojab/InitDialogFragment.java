/*
 * Builds a non-cancellable dialog with a progress bar and one text line, whose text comes from the
 * message field; it is set through the one-argument constructor or left at its default.
 */
package com.jalderix.noki.walayat_ojab;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class InitDialogFragment extends DialogFragment {

	/**
	 * Used by onCreateDialog; the no-argument constructor leaves this default in place.
	 */
	private String message = "Loading spiritual content...";

	// Default constructor required by Android fragment framework
	public InitDialogFragment() {
	}

	public InitDialogFragment(String message) {
		this.message = message;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		// Uses the platform AlertDialog builder; the layout is inflated with no parent because the
		// builder attaches it as the dialog's view.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// Inflate the layout
		View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_init, null);
		ProgressBar progressBar = view.findViewById(R.id.progressBar);
		TextView tvInitMessage = view.findViewById(R.id.tvInitMessage);

		// Set the message
		tvInitMessage.setText(message);

		builder.setView(view);
		builder.setCancelable(false); // Prevent dismissing by back button or tapping outside

		return builder.create();
	}
}
