package com.jaldeto.rewardmore;

public final class R$styleable {

    /** Attribute resource IDs for CropImageView; the CropImageView_* constants are offsets into it. */
    public static final int[] CropImageView = {
            0x7f040135, 0x7f040141, 0x7f040142, 0x7f040143,
            0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147,
            0x7f040148, 0x7f040149, 0x7f04014a, 0x7f04014b,
            0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04014f,
            0x7f040150, 0x7f040151, 0x7f040152, 0x7f040153,
            0x7f040154, 0x7f040155, 0x7f040156, 0x7f040157,
            0x7f040158, 0x7f040159, 0x7f04015a, 0x7f04015b,
            0x7f04015c, 0x7f04015d, 0x7f04015e, 0x7f04015f,
            0x7f040160, 0x7f040161, 0x7f040162, 0x7f040163,
            0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167
    };

    public static final int CropImageView_cornerShape = 0;

    public static final int CropImageView_cropAspectRatioX = 1;

    public static final int CropImageView_cropAspectRatioY = 2;

    public static final int CropImageView_cropAutoZoomEnabled = 3;

    public static final int CropImageView_cropBackgroundColor = 4;

    public static final int CropImageView_cropBorderCornerColor = 5;

    public static final int CropImageView_cropBorderCornerLength = 6;

    public static final int CropImageView_cropBorderCornerOffset = 7;

    public static final int CropImageView_cropBorderCornerThickness = 8;

    public static final int CropImageView_cropBorderLineColor = 9;

    public static final int CropImageView_cropBorderLineThickness = 10;

    public static final int CropImageView_cropCenterMoveEnabled = 11;

    public static final int CropImageView_cropCornerCircleFillColor = 12;

    public static final int CropImageView_cropCornerRadius = 13;

    public static final int CropImageView_cropFixAspectRatio = 14;

    public static final int CropImageView_cropFlipHorizontally = 15;

    public static final int CropImageView_cropFlipVertically = 16;

    public static final int CropImageView_cropGuidelines = 17;

    public static final int CropImageView_cropGuidelinesColor = 18;

    public static final int CropImageView_cropGuidelinesThickness = 19;

    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 20;

    public static final int CropImageView_cropMaxCropResultHeightPX = 21;

    public static final int CropImageView_cropMaxCropResultWidthPX = 22;

    public static final int CropImageView_cropMaxZoom = 23;

    public static final int CropImageView_cropMinCropResultHeightPX = 24;

    public static final int CropImageView_cropMinCropResultWidthPX = 25;

    public static final int CropImageView_cropMinCropWindowHeight = 26;

    public static final int CropImageView_cropMinCropWindowWidth = 27;

    public static final int CropImageView_cropMultiTouchEnabled = 28;

    public static final int CropImageView_cropSaveBitmapToInstanceState = 29;

    public static final int CropImageView_cropScaleType = 30;

    public static final int CropImageView_cropShape = 31;

    public static final int CropImageView_cropShowCropOverlay = 32;

    public static final int CropImageView_cropShowLabel = 33;

    public static final int CropImageView_cropShowProgressBar = 34;

    public static final int CropImageView_cropSnapRadius = 35;

    public static final int CropImageView_cropTouchRadius = 36;

    public static final int CropImageView_cropperLabelText = 37;

    public static final int CropImageView_cropperLabelTextColor = 38;

    public static final int CropImageView_cropperLabelTextSize = 39;

    /** Attribute resource IDs for FontTextView; the FontTextView_* constants are offsets into it. */
    public static final int[] FontTextView = {
        0x7f040040, 0x7f040205, 0x7f040206, 0x7f040208,
        0x7f040249
    };

    public static final int FontTextView_autoResize = 0;

    public static final int FontTextView_fontSize1 = 1;

    public static final int FontTextView_fontSize2 = 2;

    public static final int FontTextView_fontType = 3;

    public static final int FontTextView_isUseFontEver = 4;

    /** Attribute resource IDs for MaxFrameLayout; the MaxFrameLayout_* constants are offsets into it. */
    public static final int[] MaxFrameLayout = {
        0x7f0401dd, 0x7f0401de, 0x7f0403c1, 0x7f0403c2,
        0x7f0403c3, 0x7f0403c4
    };

    public static final int MaxFrameLayout_first_ratio_height = 0;

    public static final int MaxFrameLayout_first_ratio_width = 1;

    public static final int MaxFrameLayout_max_height = 2;

    public static final int MaxFrameLayout_max_height_ratio = 3;

    public static final int MaxFrameLayout_max_width = 4;

    public static final int MaxFrameLayout_max_width_ratio = 5;

    /** Attribute resource IDs for RulerView; the RulerView_* constants are offsets into it. */
    public static final int[] RulerView = {
        0x7f040030, 0x7f040361, 0x7f040363, 0x7f040364,
        0x7f040365, 0x7f040366, 0x7f040368, 0x7f0403be,
        0x7f0403d3, 0x7f040429, 0x7f04048f, 0x7f04054e,
        0x7f04055c, 0x7f040561
    };

    public static final int RulerView_alphaEnable = 0;

    public static final int RulerView_lineColor = 1;

    public static final int RulerView_lineMaxHeight = 2;

    public static final int RulerView_lineMidHeight = 3;

    public static final int RulerView_lineMinHeight = 4;

    public static final int RulerView_lineSpaceWidth = 5;

    public static final int RulerView_lineWidth = 6;

    public static final int RulerView_maxValue = 7;

    public static final int RulerView_minValue = 8;

    public static final int RulerView_perValue = 9;

    public static final int RulerView_selectorValue = 10;

    public static final int RulerView_textColor = 11;

    public static final int RulerView_textMarginTop = 12;

    public static final int RulerView_textSize = 13;

    /** Attribute resource IDs for RunningTextView; the RunningTextView_* constants are offsets into it. */
    public static final int[] RunningTextView = {
        0x7f04020d
    };

    public static final int RunningTextView_formatter = 0;

    /** Attribute resource IDs for ShimmerFrameLayout; the ShimmerFrameLayout_* constants are offsets into it. */
    public static final int[] ShimmerFrameLayout = {
        0x7f040496, 0x7f040497, 0x7f040498, 0x7f040499,
        0x7f04049a, 0x7f04049b, 0x7f04049c, 0x7f04049d,
        0x7f04049e, 0x7f04049f, 0x7f0404a0, 0x7f0404a1,
        0x7f0404a2, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5,
        0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9,
        0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad,
        0x7f0404ae, 0x7f0404af, 0x7f0404b0
    };

    public static final int ShimmerFrameLayout_shimmer_auto_start = 0;

    public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;

    public static final int ShimmerFrameLayout_shimmer_base_color = 2;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;

    public static final int ShimmerFrameLayout_shimmer_colored = 4;

    public static final int ShimmerFrameLayout_shimmer_corner = 5;

    public static final int ShimmerFrameLayout_shimmer_direction = 6;

    public static final int ShimmerFrameLayout_shimmer_dropoff = 7;

    public static final int ShimmerFrameLayout_shimmer_duration = 8;

    public static final int ShimmerFrameLayout_shimmer_fixed_height = 9;

    public static final int ShimmerFrameLayout_shimmer_fixed_width = 10;

    public static final int ShimmerFrameLayout_shimmer_height_ratio = 11;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 12;

    public static final int ShimmerFrameLayout_shimmer_highlight_color = 13;

    public static final int ShimmerFrameLayout_shimmer_intensity = 14;

    public static final int ShimmerFrameLayout_shimmer_padding_bottom = 15;

    public static final int ShimmerFrameLayout_shimmer_padding_left = 16;

    public static final int ShimmerFrameLayout_shimmer_padding_right = 17;

    public static final int ShimmerFrameLayout_shimmer_padding_top = 18;

    public static final int ShimmerFrameLayout_shimmer_repeat_count = 19;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay = 20;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode = 21;

    public static final int ShimmerFrameLayout_shimmer_shape = 22;

    public static final int ShimmerFrameLayout_shimmer_start_delay = 23;

    public static final int ShimmerFrameLayout_shimmer_tilt = 24;

    public static final int ShimmerFrameLayout_shimmer_use_overlay = 25;

    public static final int ShimmerFrameLayout_shimmer_width_ratio = 26;

    /** Attribute resource IDs for StrokeTextView; the StrokeTextView_* constants are offsets into it. */
    public static final int[] StrokeTextView = {
        0x7f04006e, 0x7f04006f, 0x7f040212
    };

    public static final int StrokeTextView_border_tv_color = 0;

    public static final int StrokeTextView_border_width = 1;

    public static final int StrokeTextView_gradientOrientation = 2;
}
