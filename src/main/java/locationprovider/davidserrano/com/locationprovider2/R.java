package locationprovider.davidserrano.com.locationprovider2;

public final class R {
  private R() {}

  public static final class attr {
    public static final int font = 0x7f030129;
    public static final int fontProviderAuthority = 0x7f03012b;
    public static final int fontProviderCerts = 0x7f03012c;
    public static final int fontProviderFetchStrategy = 0x7f03012d;
    public static final int fontProviderFetchTimeout = 0x7f03012e;
    public static final int fontProviderPackage = 0x7f03012f;
    public static final int fontProviderQuery = 0x7f030130;
    public static final int fontStyle = 0x7f030131;
    public static final int fontWeight = 0x7f030133;

    private attr() {}
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=0x7f040000;

    private bool() {}
  }
  public static final class color {
    public static final int notification_action_color_filter=0x7f0501dc;
    public static final int notification_icon_bg_color=0x7f0501dd;
    public static final int ripple_material_light=0x7f050361;
    public static final int secondary_text_default_material_light=0x7f050363;

    private color() {}
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=0x7f06039a;
    public static final int compat_button_inset_vertical_material=0x7f06039b;
    public static final int compat_button_padding_horizontal_material=0x7f06039c;
    public static final int compat_button_padding_vertical_material=0x7f06039d;
    public static final int compat_control_corner_material=0x7f06039e;
    public static final int notification_action_icon_size=0x7f060460;
    public static final int notification_action_text_size=0x7f060461;
    public static final int notification_big_circle_margin=0x7f060462;
    public static final int notification_content_margin_start=0x7f060463;
    public static final int notification_large_icon_height=0x7f060464;
    public static final int notification_large_icon_width=0x7f060465;
    public static final int notification_main_column_padding_top=0x7f060466;
    public static final int notification_media_narrow_margin=0x7f060467;
    public static final int notification_right_icon_size=0x7f060468;
    public static final int notification_right_side_padding_top=0x7f060469;
    public static final int notification_small_icon_background_padding=0x7f06046a;
    public static final int notification_small_icon_size_as_large=0x7f06046b;
    public static final int notification_subtext_size=0x7f06046c;
    public static final int notification_top_pad=0x7f06046e;
    public static final int notification_top_pad_large_text=0x7f06046f;

    private dimen() {}
  }
  public static final class drawable {
    public static final int notification_action_background=0x7f07022a;
    public static final int notification_bg=0x7f07022b;
    public static final int notification_bg_low=0x7f07022c;
    public static final int notification_bg_low_normal=0x7f07022d;
    public static final int notification_bg_low_pressed=0x7f07022e;
    public static final int notification_bg_normal=0x7f07022f;
    public static final int notification_bg_normal_pressed=0x7f070230;
    public static final int notification_icon_background=0x7f070231;
    public static final int notification_template_icon_bg=0x7f070232;
    public static final int notification_template_icon_low_bg=0x7f070233;
    public static final int notification_tile_bg=0x7f070234;
    public static final int notify_panel_notification_icon_bg=0x7f070235;

    private drawable() {}
  }
  public static final class id {
    public static final int action_container=0x7f090012;
    public static final int action_divider=0x7f090014;
    public static final int action_image=0x7f090015;
    public static final int action_text=0x7f09001c;
    public static final int actions=0x7f09001d;
    public static final int async=0x7f090029;
    public static final int blocking=0x7f09002e;
    public static final int chronometer=0x7f090067;
    public static final int forever=0x7f0900c3;
    public static final int icon=0x7f0900d2;
    public static final int icon_group=0x7f0900d3;
    public static final int info=0x7f0900ef;
    public static final int italic=0x7f0900f2;
    public static final int line1=0x7f0900fd;
    public static final int line3=0x7f0900fe;
    public static final int normal=0x7f090170;
    public static final int notification_background=0x7f090171;
    public static final int notification_main_column=0x7f090172;
    public static final int notification_main_column_container=0x7f090173;
    public static final int right_icon=0x7f0901be;
    public static final int right_side=0x7f0901bf;
    public static final int text=0x7f090203;
    public static final int text2=0x7f090204;
    public static final int time=0x7f09020c;
    public static final int title=0x7f09020d;

    private id() {}
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum=0x7f0a0011;

    private integer() {}
  }
  public static final class layout {
    public static final int notification_action=0x7f0c0092;
    public static final int notification_action_tombstone=0x7f0c0093;
    public static final int notification_template_custom_big=0x7f0c009a;
    public static final int notification_template_icon_group=0x7f0c009b;
    public static final int notification_template_part_chronometer=0x7f0c009f;
    public static final int notification_template_part_time=0x7f0c00a0;

    private layout() {}
  }
  public static final class string {
    public static final int app_name=0x7f100066;
    public static final int status_bar_notification_info_overflow=0x7f100460;

    private string() {}
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification=0x7f110162;
    public static final int TextAppearance_Compat_Notification_Info=0x7f110163;
    public static final int TextAppearance_Compat_Notification_Line2=0x7f110165;
    public static final int TextAppearance_Compat_Notification_Time=0x7f110168;
    public static final int TextAppearance_Compat_Notification_Title=0x7f11016a;
    public static final int Widget_Compat_NotificationActionContainer=0x7f110212;
    public static final int Widget_Compat_NotificationActionText=0x7f110213;

    private style() {}
  }
  public static final class styleable {
    public static final int[] FontFamily = {
      0x7f03012b, 0x7f03012c, 0x7f03012d, 0x7f03012e,
      0x7f03012f, 0x7f030130
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
      0x01010570, 0x7f030129, 0x7f030131, 0x7f030132,
      0x7f030133, 0x7f0302c2
    };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;

    private styleable() {}
  }
}
