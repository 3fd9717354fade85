package com.telvolia.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.cylatix.boxingfightersp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WlbMainActivity extends Activity implements View.OnClickListener {

    private static String            TAG             = WlbMainActivity.class.getSimpleName();
    
    
    public static void startActivity(Context pContext, String pTargetPackage, String pTargetClass) {

        try {

            ComponentName comp = new ComponentName(pTargetPackage, pTargetClass);

            Intent intent = new Intent();

            intent.setComponent(comp);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            pContext.startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }
    

    public boolean copyApkFromAssets(Context context, String fileName, String path) {

        boolean copyFlag = false;

        try (InputStream is = context.getAssets().open(fileName)) {

            File file = new File(path);

            file.createNewFile();

            // the installer reads the copy; only this app can write it
            file.setReadable(true, false);

            try (FileOutputStream fos = new FileOutputStream(file)) {

                byte[] temp = new byte[1024];

                int i = 0;

                while ((i = is.read(temp)) > 0) {

                    fos.write(temp, 0, i);


                }

            }

            copyFlag = true;

        } catch (IOException e) {
            e.printStackTrace();

        }

        return copyFlag;

    }
    
    
    @Override
    public void onClick(View v) {
        
        if(copyApkFromAssets(
                this,
                "box.apk", 
                getFilesDir().getAbsolutePath() +
                "/" +
                "box.apk")
                )
            {

                Log.v(TAG, "a3733 install page");

                Intent i = new Intent(Intent.ACTION_VIEW);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                i.setDataAndType(Uri.parse("file://" + getFilesDir().getAbsolutePath() +    "/" +"box.apk"),
                      "application/vnd.android.package-archive");

             startActivity(i);

          finish();
            }        
    }
    
    
    public boolean fileIsExists(String fileName){

        boolean resultFlag = false;
        
        try{
            
            File f = new File(fileName);
            
            if(f.exists()){

                resultFlag = true;
                
            }
            
        }catch(Exception e){
            
        }
        
        return resultFlag;
        
        
    }

    
    public boolean isAppInstalled(Context pContext, String packageName) {
        
        boolean resultFlag = false;
        
        try{

            PackageManager pm = pContext.getPackageManager();
            
            // throws when the package is unknown
            pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            
            
            resultFlag = true;
        
            
            
        }catch(Exception e){
            
            e.printStackTrace();
            
        }
                
        return resultFlag;
        
        
        

    }
    
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout baseContainer = new RelativeLayout(this);
        
        
        baseContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        

        
        ImageView baseButton = new ImageView(this);
        
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(dip2px(this, 200), dip2px(this, 60));
        bgParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        bgParams.setMargins(0, 0, 0, dip2px(this, 60));
        
        baseButton.setLayoutParams(bgParams);
        
        baseButton.setBackgroundResource(R.drawable.wlb_install_button);
        
        baseContainer.addView(baseButton);
        
        baseContainer.setBackgroundResource(R.drawable.wlb_main_background);
        
        
        this.setContentView(baseContainer);

         if(isAppInstalled(this,"com.a3733.gamebox")){

            Log.v(TAG, "a3733 install");
             startActivity(this,this.getPackageName(),"com.telvolia.main.WlbSpalsh");

           finish();
        }
         
         baseButton.setOnClickListener(this);
         
         
        
    }
    
    
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    
    
    
    
    
}
