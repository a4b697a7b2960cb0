package teltara.independencedpmaker.Text;

import a.a.a.m;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import teltara.independencedpmaker.R;

/**
 * Turns a typed text into a bitmap for the compose screen, which reads it from selectedBitmap.
 */
public class TextActivity extends m implements View.OnClickListener {
    public static Bitmap selectedBitmap;
    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textInput = findViewById(R.id.textinput);
        findViewById(R.id.done).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String text = textInput.getText().toString();
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.RED);
        // The text sits on a baseline one text size down, with a quarter of that below for descenders.
        float size = paint.getTextSize();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1,
                (int) (size * 1.25f), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, size, paint);
        selectedBitmap = bitmap;
        setResult(RESULT_OK);
        finish();
    }
}
