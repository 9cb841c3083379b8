// Stand-in for the auto image slider library (com.gallarex.autoimageslider): a ViewPager2 of slides (URL images
// through Glide, or drawable resources) with page dots, sliding on by itself every time interval while shown.
package com.gallarex.autoimageslider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.gallarex.autoimageslider.Enums.ImageActionTypes;
import com.gallarex.autoimageslider.Enums.ImageAnimationTypes;
import com.gallarex.autoimageslider.Enums.ImageScaleType;
import com.gallarex.autoimageslider.Interfaces.ItemsListener;
import com.gallarex.autoimageslider.Models.ImageSlidesModel;

import java.util.ArrayList;
import java.util.List;

public class AutoImageSlider extends FrameLayout {

    private final ViewPager2 viewPager;
    private final LinearLayout dots;
    private final List<ImageSlidesModel> slides = new ArrayList<>();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    @Nullable
    private ItemsListener listener;
    private final boolean autoSliding;
    private final long interval;
    private final int placeholder;
    private final int errorImage;
    private final int selectedDot;
    private final int unselectedDot;

    private final Runnable slideOn = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % slides.size(), true);
            scheduleSlide();
        }
    };

    public AutoImageSlider(Context context) {
        this(context, null);
    }

    public AutoImageSlider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_slider_image, this, true);
        viewPager = findViewById(R.id.view_pager);
        dots = findViewById(R.id.pager_dots);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoImageSlider);
        autoSliding = a.getBoolean(R.styleable.AutoImageSlider_ais_auto_sliding, true);
        interval = a.getInt(R.styleable.AutoImageSlider_ais_time_interval, 3000);
        boolean dotsVisible = a.getBoolean(R.styleable.AutoImageSlider_ais_dots_visible, true);
        placeholder = a.getResourceId(R.styleable.AutoImageSlider_ais_placeholder, R.drawable.placeholder_default_loading);
        errorImage = a.getResourceId(R.styleable.AutoImageSlider_ais_exception_image, R.drawable.placeholder_image_failed);
        selectedDot = a.getResourceId(R.styleable.AutoImageSlider_ais_selected_indicator, R.drawable.indicator_selected_dot);
        unselectedDot = a.getResourceId(R.styleable.AutoImageSlider_ais_unselected_indicator, R.drawable.indicator_unselected_dot);
        a.recycle();
        dots.setVisibility(dotsVisible ? VISIBLE : GONE);
        viewPager.setAdapter(new SlidesAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showDots();
                if (listener != null) listener.onItemChanged(position);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setImageList(ArrayList<ImageSlidesModel> imageList, ImageScaleType scaleType) {
        slides.clear();
        slides.addAll(imageList);
        if (scaleType == ImageScaleType.CENTER_INSIDE) this.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        showDots();
        scheduleSlide();
    }

    public void setSlideAnimation(ImageAnimationTypes animation) {
        if (animation == ImageAnimationTypes.FLIP_HORIZONTAL) {
            viewPager.setPageTransformer((page, position) -> {
                page.setCameraDistance(20000);
                page.setTranslationX(-position * page.getWidth());
                page.setRotationY(180f * position);
                page.setAlpha(Math.abs(position) <= 0.5f ? 1f : 0f);
            });
        }
    }

    public void onItemClickListener(@Nullable ItemsListener listener) {
        this.listener = listener;
    }

    private void showDots() {
        dots.removeAllViews();
        if (slides.size() < 2) return;
        int margin = Math.round(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == viewPager.getCurrentItem() ? selectedDot : unselectedDot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            dots.addView(dot, lp);
        }
    }

    private void scheduleSlide() {
        removeCallbacks(slideOn);
        if (autoSliding && isAttachedToWindow() && slides.size() > 1) postDelayed(slideOn, interval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slideOn);
        super.onDetachedFromWindow();
    }

    private static class SlideHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View band;
        final TextView title;

        SlideHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivImage);
            band = itemView.findViewById(R.id.llBackground);
            title = itemView.findViewById(R.id.tvTitle);
            itemView.findViewById(R.id.tvDesc).setVisibility(GONE);
        }
    }

    private class SlidesAdapter extends RecyclerView.Adapter<SlideHolder> {

        @NonNull
        @Override
        public SlideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pager, parent, false));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull SlideHolder holder, int position) {
            ImageSlidesModel slide = slides.get(position);
            holder.image.setScaleType(scaleType);
            if (slide.getImageRes() == 0) {
                Glide.with(holder.image).load(slide.getImageUrl()).placeholder(placeholder).error(errorImage).into(holder.image);
            } else {
                holder.image.setImageResource(slide.getImageRes());
            }
            holder.title.setText(slide.getTitle());
            holder.band.setVisibility(TextUtils.isEmpty(slide.getTitle()) ? GONE : VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClicked(holder.getBindingAdapterPosition());
            });
            holder.itemView.setOnTouchListener((v, event) -> {
                if (listener != null) {
                    ImageActionTypes type = null;
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN: type = ImageActionTypes.DOWN; break;
                        case MotionEvent.ACTION_MOVE: type = ImageActionTypes.MOVE; break;
                        case MotionEvent.ACTION_UP: type = ImageActionTypes.UP; break;
                        default: break;
                    }
                    if (type != null) listener.onTouched(type, holder.getBindingAdapterPosition());
                }
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }
}
