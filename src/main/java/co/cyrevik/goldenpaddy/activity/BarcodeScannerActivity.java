package co.cyrevik.goldenpaddy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen camera scanner. The first code read goes back to the caller as the "barcode" extra
 * with RESULT_OK. Backing out returns no result.
 */
public class BarcodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    ZXingScannerView scannerView;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    /**
     * The camera is held only while the screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        Intent intent = new Intent();
        // This key must match the one read in SurveyQuestionBarcodeFragment.onActivityResult.
        intent.putExtra("barcode", result.getText());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
