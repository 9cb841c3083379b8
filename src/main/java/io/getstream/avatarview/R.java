package io.getstream.avatarview;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int avatarViewBorderColor = 2130968676;

    public static int avatarViewBorderColorArray = 2130968677;

    public static int avatarViewBorderRadius = 2130968678;

    public static int avatarViewBorderWidth = 2130968679;

    public static int avatarViewErrorPlaceholder = 2130968680;

    public static int avatarViewIndicatorBorderColor = 2130968681;

    public static int avatarViewIndicatorBorderColorArray = 2130968682;

    public static int avatarViewIndicatorBorderSizeCriteria = 2130968683;

    public static int avatarViewIndicatorColor = 2130968684;

    public static int avatarViewIndicatorDrawable = 2130968685;

    public static int avatarViewIndicatorEnabled = 2130968686;

    public static int avatarViewIndicatorPosition = 2130968687;

    public static int avatarViewIndicatorSizeCriteria = 2130968688;

    public static int avatarViewInitials = 2130968689;

    public static int avatarViewInitialsBackgroundColor = 2130968690;

    public static int avatarViewInitialsTextColor = 2130968691;

    public static int avatarViewInitialsTextSize = 2130968692;

    public static int avatarViewInitialsTextSizeRatio = 2130968693;

    public static int avatarViewInitialsTextStyle = 2130968694;

    public static int avatarViewMaxSectionSize = 2130968695;

    public static int avatarViewPlaceholder = 2130968696;

    public static int avatarViewShape = 2130968697;

    public static int avatarViewSupportRtlEnabled = 2130968698;
  }

  public static final class id {
    private id() {
    }

    public static int bold = 2131362006;

    public static int bottomLeft = 2131362010;

    public static int bottomRight = 2131362011;

    public static int circle = 2131362140;

    public static int four = 2131362356;

    public static int italic = 2131362473;

    public static int normal = 2131362688;

    public static int one = 2131362711;

    public static int rounded_rect = 2131362873;

    public static int three = 2131363114;

    public static int topLeft = 2131363162;

    public static int topRight = 2131363164;

    public static int two = 2131363191;
  }

  public static final class styleable {
    public static int AvatarView_avatarViewBorderColor;

    public static int[] AvatarView = new int[] { 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698 };

    public static int AvatarView_avatarViewBorderColorArray = 1;

    public static int AvatarView_avatarViewBorderRadius = 2;

    public static int AvatarView_avatarViewBorderWidth = 3;

    public static int AvatarView_avatarViewErrorPlaceholder = 4;

    public static int AvatarView_avatarViewIndicatorBorderColor = 5;

    public static int AvatarView_avatarViewIndicatorBorderColorArray = 6;

    public static int AvatarView_avatarViewIndicatorBorderSizeCriteria = 7;

    public static int AvatarView_avatarViewIndicatorColor = 8;

    public static int AvatarView_avatarViewIndicatorDrawable = 9;

    public static int AvatarView_avatarViewIndicatorEnabled = 10;

    public static int AvatarView_avatarViewIndicatorPosition = 11;

    public static int AvatarView_avatarViewIndicatorSizeCriteria = 12;

    public static int AvatarView_avatarViewInitials = 13;

    public static int AvatarView_avatarViewInitialsBackgroundColor = 14;

    public static int AvatarView_avatarViewInitialsTextColor = 15;

    public static int AvatarView_avatarViewInitialsTextSize = 16;

    public static int AvatarView_avatarViewInitialsTextSizeRatio = 17;

    public static int AvatarView_avatarViewInitialsTextStyle = 18;

    public static int AvatarView_avatarViewMaxSectionSize = 19;

    public static int AvatarView_avatarViewPlaceholder = 20;

    public static int AvatarView_avatarViewShape = 21;

    public static int AvatarView_avatarViewSupportRtlEnabled = 22;

    private styleable() {
    }
  }
}
