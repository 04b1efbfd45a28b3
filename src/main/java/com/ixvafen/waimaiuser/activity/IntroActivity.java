package com.ixvafen.waimaiuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvafen.waimaiuser.R;
import com.ixvafen.waimaiuser.base.BaseApp;

/**
 * First-run introduction. Its button marks the intro as seen and goes on as the welcome screen
 * does: to the main screen with a stored user id, else to login.
 */
public class IntroActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_intro);
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApp.getModel().setIsIntro("1");
                // Only a null id sends the user to login; any stored id, even an empty one, opens
                // the main screen.
                Class next = BaseApp.getModel().getId() != null ? MainActivity.class : LoginActivity.class;
                startActivity(new Intent(IntroActivity.this, next));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // Finishing removes the intro from the back stack, so Back does not return to it.
                finish();
            }
        });
    }
}
