// Stand-in for the AvatarView library (io.getstream.avatarview): a round avatar that shows its image when one is
// set, otherwise its initials drawn on a circle of the initials' background colour.
package io.getstream.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AvatarView extends AppCompatImageView {

    private String initials = "";
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        setScaleType(ScaleType.CENTER_CROP);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        String fromXml = a.getString(R.styleable.AvatarView_avatarViewInitials);
        if (fromXml != null) initials = fromXml;
        backgroundPaint.setColor(a.getColor(R.styleable.AvatarView_avatarViewInitialsBackgroundColor, Color.GRAY));
        textPaint.setColor(a.getColor(R.styleable.AvatarView_avatarViewInitialsTextColor, Color.WHITE));
        a.recycle();
    }

    public void setAvatarInitials(String initials) {
        this.initials = initials == null ? "" : initials;
        invalidate();
    }

    public void setAvatarInitialsTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setAvatarInitialsBackgroundColor(@ColorInt int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float radius = Math.min(w, h) / 2f;
        if (getDrawable() != null) {
            clip.reset();
            clip.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        canvas.drawCircle(w / 2f, h / 2f, radius, backgroundPaint);
        if (!initials.isEmpty()) {
            textPaint.setTextSize(radius * 0.8f);
            float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(initials, w / 2f, baseline, textPaint);
        }
    }
}
