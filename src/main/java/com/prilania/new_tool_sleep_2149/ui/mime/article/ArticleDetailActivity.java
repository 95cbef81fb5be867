/*
 * Shows one article that arrives inside the launching Intent. start() stores the entity as an
 * extra under "article", and initView reads it back from there. initView then fills in the title
 * and header image and walks the content blocks, appending a text view or a rounded image to the
 * content container in list order. Finally it places a native ad in the container. The padding and
 * text-size fields are set in initView before displayArticleContent runs, because the add methods
 * read them.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.article;

import app.core.AdManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityArticleDetailBinding;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.utils.DimenUtil;
import com.yinjimxkj.kmqylgj.R;

public class ArticleDetailActivity extends WrapperBaseActivity<ActivityArticleDetailBinding, BasePresenter>{

    /**
     * Extras of the launching Intent, kept only long enough to pull out the article.
     */
    private Bundle bundle;

    /**
     * Deserialized from the "article" extra; it supplies the title, header image URL and the
     * content block list.
     */
    private ArticleEntity article;

    /**
     * Pixel margin (12dp converted) applied on all four sides of every content image.
     */
    private int imagePadding;

    /**
     * Pixel margin (16dp converted) used in full left and right of each paragraph and halved above
     * and below.
     */
    private int textPadding;

    /**
     * Passed to TextView.setTextSize(float), which reads the value as sp.
     */
    private int textSize;

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // The key must match the one start() writes.
        article = (ArticleEntity) bundle.getSerializable("article");
        initToolBar(null);
        getImageViewLeft().setImageResource(R.mipmap.iv_back_3);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        // Converted once here so each added view reuses the same pixel values.
        textPadding = DimenUtil.dp2px(this, 16);
        imagePadding = DimenUtil.dp2px(this, 12);
        textSize = 15;

        binding.tvTitle.setText(article.getTitle());
        Glide.with(mContext)
                .load(article.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(binding.ivImage);

        displayArticleContent();
        AdManager.getInstance().showNativeAd(this,binding.container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    /**
     * Types are matched as strings: "1" adds an image, "0" adds a paragraph, and null blocks or
     * any other type add nothing. For example, [text, null, image] yields a TextView followed by
     * one image, in that order.
     */
    private void displayArticleContent() {
        for (ArticleEntity.ArticleContent articleContent : article.getContent()) {
            if (articleContent == null) {
                continue;
            }
            if ("1".equals(articleContent.getType())) {
                addImageView(articleContent.getCt());
            } else if ("0".equals(articleContent.getType())) {
                addTextView(articleContent.getCt());
            }
        }
    }

    private void addTextView(String text) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With 16dp, a paragraph gets 16dp at the sides and 8dp above and below, so two
        // consecutive paragraphs end up 16dp apart.
        layoutParams.setMargins(textPadding, textPadding / 2, textPadding, textPadding / 2);
        textView.setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(Color.WHITE);
        // Adds 4dp of extra spacing and a 1.2 multiplier to every line.
        textView.setLineSpacing(DimenUtil.dp2px(this, 4), 1.2f);
        binding.llContentContainer.addView(textView);
    }

    private void addImageView(String imagePath) {
        RoundedImageView imageView = new RoundedImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(imagePadding, imagePadding, imagePadding, imagePadding);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setCornerRadius(DimenUtil.dp2px(this, 8));
        // With full width and WRAP_CONTENT height, this lets the view's height follow the loaded
        // image's aspect ratio.
        imageView.setAdjustViewBounds(true);
        Glide.with(this)
                .load(imagePath)
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(imageView);
        binding.llContentContainer.addView(imageView);
    }

    /**
     * Static entry point; the entity travels as a Serializable extra and is read back in initView.
     */
    public static void start(Context context, ArticleEntity articleEntity) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", articleEntity);
        context.startActivity(intent);
    }
}
