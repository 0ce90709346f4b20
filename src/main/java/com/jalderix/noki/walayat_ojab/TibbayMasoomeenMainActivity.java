/*
 * Menu screen with two cards: one opens TibbayNabviCategoryActivity and the other opens
 * ImamFarmanCategoryActivity. onCreate sets the layout, registers the back handler, looks up the
 * cards, attaches click handlers and then fades both cards in. The lookup has to come before the
 * last two steps because both use the card fields. A tap plays a shrink animation, and when it
 * ends starts a grow animation and opens the target screen with a slide transition.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class TibbayMasoomeenMainActivity extends AppCompatActivity {

    private CardView cardHadees, cardFarman;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tibbay_masoomeen_main);

        // Setup back press handling
        setupBackPressedCallback();

        initViews();
        setupClickListeners();
        startAnimations();
    }

    private void setupBackPressedCallback() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so back
        // presses always close this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    private void initViews() {
        cardHadees = findViewById(R.id.cardHadees);
        cardFarman = findViewById(R.id.cardFarman);
    }

    private void setupClickListeners() {
        cardHadees.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateCardClick(cardHadees, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(TibbayMasoomeenMainActivity.this, TibbayNabviCategoryActivity.class);
                        startActivity(intent);
                        // The new screen slides in from the left while this one slides out to the
                        // right.
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                });
            }
        });

        cardFarman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateCardClick(cardFarman, new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(TibbayMasoomeenMainActivity.this, ImamFarmanCategoryActivity.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    }
                });
            }
        });
    }

    /**
     * The listener is attached right after startAnimation, which still works because the animation
     * only runs on a later frame. The action runs in the same end callback that starts grow, so
     * the new screen opens while the card is growing back. Each tap loads fresh animation objects.
     */
    private void animateCardClick(View card, final Runnable action) {
        Animation shrink = AnimationUtils.loadAnimation(this, R.anim.shrink);
        final Animation grow = AnimationUtils.loadAnimation(this, R.anim.grow);

        card.startAnimation(shrink);
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                card.startAnimation(grow);
                action.run();
            }

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    private void startAnimations() {
        // One Animation instance is shared by both cards, and its duration is set to 600 ms,
        // replacing the duration from the resource.
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeIn.setDuration(600);
        cardHadees.startAnimation(fadeIn);
        cardFarman.startAnimation(fadeIn);
    }
}
