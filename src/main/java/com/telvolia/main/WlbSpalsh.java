package com.telvolia.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import net.cylatix.boxingfightersp.R;

public class WlbSpalsh extends Activity {

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        RelativeLayout splashContainer = new RelativeLayout(this);
        
        
        
        splashContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        

        
           
        
        splashContainer.setBackgroundResource(R.drawable.wlb_splash_background);
        
        this.setContentView(splashContainer);
        
        
        handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                
                WlbMainActivity.startActivity(
                        WlbSpalsh.this, 
                        WlbSpalsh.this.getPackageName(),
                        "net.cylatix.boxingfightersp.MainActivity");
                
                WlbSpalsh.this.finish();
                
            }
            
            
        };
        handler.sendEmptyMessageDelayed(0, 3000);
        
        
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(0);
        super.onDestroy();
    }

    
    
    
}
