/*
 * Turns Android layout resource ids into data-binding objects for the layouts of this module. A
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number
 * from 1 to 155. getDataBinder then sorts that number into a band of fifty and passes it to one of
 * four helper methods. The helper's switch checks the view's tag string and constructs the
 * matching BindingImpl class. getLayoutId runs the other way, from a tag string back to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. Every table is static and is filled once when its class initializes, so later
 * lookups only read it.
 */
package com.yc.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yc.chat.databinding.ActivityAboutBindingImpl;
import com.yc.chat.databinding.ActivityAddFriendBindingImpl;
import com.yc.chat.databinding.ActivityAudioPreviewBindingImpl;
import com.yc.chat.databinding.ActivityBillListBindingImpl;
import com.yc.chat.databinding.ActivityCardForwardBindingImpl;
import com.yc.chat.databinding.ActivityChargeInBindingImpl;
import com.yc.chat.databinding.ActivityChargeOutBindingImpl;
import com.yc.chat.databinding.ActivityChatBindingImpl;
import com.yc.chat.databinding.ActivityChatGroupManagerSettingBindingImpl;
import com.yc.chat.databinding.ActivityChatGroupSettingBindingImpl;
import com.yc.chat.databinding.ActivityChatSingleSettingBindingImpl;
import com.yc.chat.databinding.ActivityChooseImGroupBindingImpl;
import com.yc.chat.databinding.ActivityChooseImUserBindingImpl;
import com.yc.chat.databinding.ActivityChooseLocationBindingImpl;
import com.yc.chat.databinding.ActivityChooseUserBindingImpl;
import com.yc.chat.databinding.ActivityCircleAuthBindingImpl;
import com.yc.chat.databinding.ActivityCircleBeViewLimitBindingImpl;
import com.yc.chat.databinding.ActivityCircleCoverBindingImpl;
import com.yc.chat.databinding.ActivityCircleCreateBindingImpl;
import com.yc.chat.databinding.ActivityCircleDetailBindingImpl;
import com.yc.chat.databinding.ActivityCircleImagepagerBindingImpl;
import com.yc.chat.databinding.ActivityCircleMainBindingImpl;
import com.yc.chat.databinding.ActivityCircleSettingBindingImpl;
import com.yc.chat.databinding.ActivityCircleSingleBindingImpl;
import com.yc.chat.databinding.ActivityCircleViewOptBindingImpl;
import com.yc.chat.databinding.ActivityCircleWhoCanSeeBindingImpl;
import com.yc.chat.databinding.ActivityCollectListBindingImpl;
import com.yc.chat.databinding.ActivityEditSignBindingImpl;
import com.yc.chat.databinding.ActivityFilePreviewBindingImpl;
import com.yc.chat.databinding.ActivityFriendApplyBindingImpl;
import com.yc.chat.databinding.ActivityGifPreviewBindingImpl;
import com.yc.chat.databinding.ActivityGroupInviteBindingImpl;
import com.yc.chat.databinding.ActivityGroupManagementsBindingImpl;
import com.yc.chat.databinding.ActivityGroupManagerBindingImpl;
import com.yc.chat.databinding.ActivityGroupNoticeBindingImpl;
import com.yc.chat.databinding.ActivityGuideBindingImpl;
import com.yc.chat.databinding.ActivityInfoBindingImpl;
import com.yc.chat.databinding.ActivityInfoEditBindingImpl;
import com.yc.chat.databinding.ActivityKickBindingImpl;
import com.yc.chat.databinding.ActivityLabelEditBindingImpl;
import com.yc.chat.databinding.ActivityLocationCreateBindingImpl;
import com.yc.chat.databinding.ActivityLocationPreviewBindingImpl;
import com.yc.chat.databinding.ActivityLocationSearchBindingImpl;
import com.yc.chat.databinding.ActivityLocationTypeBindingImpl;
import com.yc.chat.databinding.ActivityMainBindingImpl;
import com.yc.chat.databinding.ActivityMoneyConvertBindingImpl;
import com.yc.chat.databinding.ActivityPackDetailBindingImpl;
import com.yc.chat.databinding.ActivityPackMoreBindingImpl;
import com.yc.chat.databinding.ActivityPackSingleBindingImpl;
import com.yc.chat.databinding.ActivityPicturePreviewBindingImpl;
import com.yc.chat.databinding.ActivityPinyinBindingImpl;
import com.yc.chat.databinding.ActivityPinyinSearchBindingImpl;
import com.yc.chat.databinding.ActivityQrcodeDisplayBindingImpl;
import com.yc.chat.databinding.ActivityRecyclerBindingImpl;
import com.yc.chat.databinding.ActivityRecyclerSwipeBindingImpl;
import com.yc.chat.databinding.ActivityResetPasswordBindingImpl;
import com.yc.chat.databinding.ActivitySearchAndSelectAndRefreshRecyclerBindingImpl;
import com.yc.chat.databinding.ActivitySearchFriendBindingImpl;
import com.yc.chat.databinding.ActivitySearchRecyclerBindingImpl;
import com.yc.chat.databinding.ActivitySecretBindingImpl;
import com.yc.chat.databinding.ActivitySelectImGroupBindingImpl;
import com.yc.chat.databinding.ActivitySelectUserBindingImpl;
import com.yc.chat.databinding.ActivitySetLabelBindingImpl;
import com.yc.chat.databinding.ActivitySetLabelNameBindingImpl;
import com.yc.chat.databinding.ActivitySetPayPasswordBindingImpl;
import com.yc.chat.databinding.ActivitySettingBindingImpl;
import com.yc.chat.databinding.ActivitySettingNotificationBindingImpl;
import com.yc.chat.databinding.ActivitySignInBindingImpl;
import com.yc.chat.databinding.ActivitySignUpBindingImpl;
import com.yc.chat.databinding.ActivitySimplePlayBindingImpl;
import com.yc.chat.databinding.ActivitySplashBindingImpl;
import com.yc.chat.databinding.ActivityStatusBindingImpl;
import com.yc.chat.databinding.ActivitySubConversationBindingImpl;
import com.yc.chat.databinding.ActivityUpdateLabelBindingImpl;
import com.yc.chat.databinding.ActivityUpdatePasswordBindingImpl;
import com.yc.chat.databinding.ActivityUpdatePayPasswordBindingImpl;
import com.yc.chat.databinding.ActivityUserInfoBindingImpl;
import com.yc.chat.databinding.ActivityVideoPreviewBindingImpl;
import com.yc.chat.databinding.ActivityWalletBindingImpl;
import com.yc.chat.databinding.ActivityWebviewBindingImpl;
import com.yc.chat.databinding.DialogBottomChooseBindingImpl;
import com.yc.chat.databinding.FragmentCircleBindingImpl;
import com.yc.chat.databinding.FragmentFriendBindingImpl;
import com.yc.chat.databinding.FragmentInfoBindingImpl;
import com.yc.chat.databinding.FragmentMessageBindingImpl;
import com.yc.chat.databinding.FragmentPersonalCenterBindingImpl;
import com.yc.chat.databinding.FragmentTabVideoBindingImpl;
import com.yc.chat.databinding.FragmentWebviewBindingImpl;
import com.yc.chat.databinding.IncludeAvatarBindingImpl;
import com.yc.chat.databinding.IncludeContentBindingImpl;
import com.yc.chat.databinding.IncludeImageBindingImpl;
import com.yc.chat.databinding.IncludeImagesBindingImpl;
import com.yc.chat.databinding.IncludeLinkBindingImpl;
import com.yc.chat.databinding.IncludeLocationBindingImpl;
import com.yc.chat.databinding.IncludeNameBindingImpl;
import com.yc.chat.databinding.IncludePraiseAndCommentBindingImpl;
import com.yc.chat.databinding.IncludeTimeAndDeleteAndPraiseAndCommentBindingImpl;
import com.yc.chat.databinding.IncludeVideoBindingImpl;
import com.yc.chat.databinding.ItemBillBindingImpl;
import com.yc.chat.databinding.ItemChatSearchBindingImpl;
import com.yc.chat.databinding.ItemChatSearchMessageBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectAudioBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectCardBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectFileBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectImageBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectTextBindingImpl;
import com.yc.chat.databinding.ItemChooseCollectVideoBindingImpl;
import com.yc.chat.databinding.ItemChooseImGroupBindingImpl;
import com.yc.chat.databinding.ItemChooseImUserBindingImpl;
import com.yc.chat.databinding.ItemChooseLocationBindingImpl;
import com.yc.chat.databinding.ItemCircleCoverAddBindingImpl;
import com.yc.chat.databinding.ItemCircleCoverImageBindingImpl;
import com.yc.chat.databinding.ItemCircleCreateLabelBindingImpl;
import com.yc.chat.databinding.ItemCircleCreateMediaEmptyBindingImpl;
import com.yc.chat.databinding.ItemCircleCreateMediaImageBindingImpl;
import com.yc.chat.databinding.ItemCircleCreateMediaVideoBindingImpl;
import com.yc.chat.databinding.ItemCircleMainLinkBindingImpl;
import com.yc.chat.databinding.ItemCircleMainWordAndImageBindingImpl;
import com.yc.chat.databinding.ItemCircleMainWordAndImagesBindingImpl;
import com.yc.chat.databinding.ItemCircleMainWordAndVideoBindingImpl;
import com.yc.chat.databinding.ItemCircleMainWordBindingImpl;
import com.yc.chat.databinding.ItemCircleTipBindingImpl;
import com.yc.chat.databinding.ItemCircleUserCreateBindingImpl;
import com.yc.chat.databinding.ItemCircleUserLinkBindingImpl;
import com.yc.chat.databinding.ItemCircleUserWordAndImageBindingImpl;
import com.yc.chat.databinding.ItemCircleUserWordAndVideoBindingImpl;
import com.yc.chat.databinding.ItemCircleUserWordBindingImpl;
import com.yc.chat.databinding.ItemCommonTabviewBindingImpl;
import com.yc.chat.databinding.ItemDialogBottomChooseBindingImpl;
import com.yc.chat.databinding.ItemEmojiBindingImpl;
import com.yc.chat.databinding.ItemEmojiGifBindingImpl;
import com.yc.chat.databinding.ItemEmotionBindingImpl;
import com.yc.chat.databinding.ItemFileBindingImpl;
import com.yc.chat.databinding.ItemForbiddenUserBindingImpl;
import com.yc.chat.databinding.ItemFriendApplyBindingImpl;
import com.yc.chat.databinding.ItemFriendBindingImpl;
import com.yc.chat.databinding.ItemGroupApplyBindingImpl;
import com.yc.chat.databinding.ItemGroupManagementBindingImpl;
import com.yc.chat.databinding.ItemImImageBindingImpl;
import com.yc.chat.databinding.ItemPackUserBindingImpl;
import com.yc.chat.databinding.ItemPagerImageBindingImpl;
import com.yc.chat.databinding.ItemSearchUserBindingImpl;
import com.yc.chat.databinding.ItemUserChooseBindingImpl;
import com.yc.chat.databinding.ItemUserGroupBindingImpl;
import com.yc.chat.databinding.ItemUserLocalBindingImpl;
import com.yc.chat.databinding.ItemUserNormalBindingImpl;
import com.yc.chat.databinding.ItemUserOptBindingImpl;
import com.yc.chat.databinding.ItemUserPinyinBindingImpl;
import com.yc.chat.databinding.ItemUserShowBindingImpl;
import com.yc.chat.databinding.LayoutAddBindingImpl;
import com.yc.chat.databinding.LayoutFragmentHeaderBindingImpl;
import com.yc.chat.databinding.LayoutHeadbarCommonBindingImpl;
import com.yc.chat.databinding.LayoutHeadbarWebBindingImpl;
import com.yc.chat.databinding.LayoutSmartRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete DataBinderMapper whose lookups read only static tables, so instances hold no state of
 * their own and any two instances answer alike. Each layout must appear consistently in four
 * places: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose
 * band of fifty holds that constant, and a put into InnerLayoutIdLookup. That last put must use
 * exactly the tag string the case compares against. If any of the four disagree, getDataBinder
 * returns null or throws for that layout, or getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as a layout this table does not handle. With 1 as the first id, the
   * band formula gives (1 - 1) / 50 = 0, so this layout is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The ids rise by exactly one per layout with no gaps, following the alphabetical order of the
   * layout names. Value 2 therefore shares band (2 - 1) / 50 = 0 with every id up to 50.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYAUDIOPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYBILLLIST = 4;

  private static final int LAYOUT_ACTIVITYCARDFORWARD = 5;

  private static final int LAYOUT_ACTIVITYCHARGEIN = 6;

  private static final int LAYOUT_ACTIVITYCHARGEOUT = 7;

  /**
   * Value 8 lies in band (8 - 1) / 50 = 0. The case for it in internalGetViewDataBinding0 accepts
   * only a view tagged "layout/activity_chat_0".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCHATGROUPMANAGERSETTING = 9;

  private static final int LAYOUT_ACTIVITYCHATGROUPSETTING = 10;

  private static final int LAYOUT_ACTIVITYCHATSINGLESETTING = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEIMGROUP = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEIMUSER = 13;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEUSER = 15;

  private static final int LAYOUT_ACTIVITYCIRCLEAUTH = 16;

  private static final int LAYOUT_ACTIVITYCIRCLEBEVIEWLIMIT = 17;

  private static final int LAYOUT_ACTIVITYCIRCLECOVER = 18;

  private static final int LAYOUT_ACTIVITYCIRCLECREATE = 19;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYCIRCLEIMAGEPAGER = 21;

  /**
   * Value 22 falls in band 0 like all of ids 1 to 50. Inserting a new layout alphabetically before
   * this one would renumber it to 23 and shift every later constant by one. Ids near the band
   * edges would then move into the next helper method.
   */
  private static final int LAYOUT_ACTIVITYCIRCLEMAIN = 22;

  private static final int LAYOUT_ACTIVITYCIRCLESETTING = 23;

  private static final int LAYOUT_ACTIVITYCIRCLESINGLE = 24;

  private static final int LAYOUT_ACTIVITYCIRCLEVIEWOPT = 25;

  private static final int LAYOUT_ACTIVITYCIRCLEWHOCANSEE = 26;

  private static final int LAYOUT_ACTIVITYCOLLECTLIST = 27;

  private static final int LAYOUT_ACTIVITYEDITSIGN = 28;

  private static final int LAYOUT_ACTIVITYFILEPREVIEW = 29;

  private static final int LAYOUT_ACTIVITYFRIENDAPPLY = 30;

  private static final int LAYOUT_ACTIVITYGIFPREVIEW = 31;

  private static final int LAYOUT_ACTIVITYGROUPINVITE = 32;

  private static final int LAYOUT_ACTIVITYGROUPMANAGEMENTS = 33;

  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 34;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  /**
   * Value 37, band (37 - 1) / 50 = 0. The similarly named info_edit layout gets the next value,
   * 38, because the ordering is alphabetical with the shorter name first.
   */
  private static final int LAYOUT_ACTIVITYINFO = 37;

  private static final int LAYOUT_ACTIVITYINFOEDIT = 38;

  private static final int LAYOUT_ACTIVITYKICK = 39;

  private static final int LAYOUT_ACTIVITYLABELEDIT = 40;

  private static final int LAYOUT_ACTIVITYLOCATIONCREATE = 41;

  private static final int LAYOUT_ACTIVITYLOCATIONPREVIEW = 42;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 43;

  private static final int LAYOUT_ACTIVITYLOCATIONTYPE = 44;

  /**
   * Value 45 stays in band 0. Its R.layout key is paired with this number in the static block
   * below, and its tag string in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 45;

  private static final int LAYOUT_ACTIVITYMONEYCONVERT = 46;

  private static final int LAYOUT_ACTIVITYPACKDETAIL = 47;

  private static final int LAYOUT_ACTIVITYPACKMORE = 48;

  private static final int LAYOUT_ACTIVITYPACKSINGLE = 49;

  /**
   * Value 50 is the last id in band 0, since (50 - 1) / 50 = 49 / 50 = 0 in integer division.
   * internalGetViewDataBinding0 therefore ends with this layout's case.
   */
  private static final int LAYOUT_ACTIVITYPICTUREPREVIEW = 50;

  /**
   * Value 51 opens band 1, since (51 - 1) / 50 = 1. This layout's case is the first one in
   * internalGetViewDataBinding1, not in the helper that holds id 50.
   */
  private static final int LAYOUT_ACTIVITYPINYIN = 51;

  private static final int LAYOUT_ACTIVITYPINYINSEARCH = 52;

  private static final int LAYOUT_ACTIVITYQRCODEDISPLAY = 53;

  private static final int LAYOUT_ACTIVITYRECYCLER = 54;

  private static final int LAYOUT_ACTIVITYRECYCLERSWIPE = 55;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 56;

  /**
   * Value 57, band (57 - 1) / 50 = 1. The long combined name is kept as one token, and the tag
   * string for it carries the same underscores as the resource name.
   */
  private static final int LAYOUT_ACTIVITYSEARCHANDSELECTANDREFRESHRECYCLER = 57;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 58;

  private static final int LAYOUT_ACTIVITYSEARCHRECYCLER = 59;

  private static final int LAYOUT_ACTIVITYSECRET = 60;

  private static final int LAYOUT_ACTIVITYSELECTIMGROUP = 61;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 62;

  private static final int LAYOUT_ACTIVITYSETLABEL = 63;

  private static final int LAYOUT_ACTIVITYSETLABELNAME = 64;

  private static final int LAYOUT_ACTIVITYSETPAYPASSWORD = 65;

  private static final int LAYOUT_ACTIVITYSETTING = 66;

  private static final int LAYOUT_ACTIVITYSETTINGNOTIFICATION = 67;

  private static final int LAYOUT_ACTIVITYSIGNIN = 68;

  private static final int LAYOUT_ACTIVITYSIGNUP = 69;

  private static final int LAYOUT_ACTIVITYSIMPLEPLAY = 70;

  private static final int LAYOUT_ACTIVITYSPLASH = 71;

  /**
   * Value 72 falls in band 1. Its case builds ActivityStatusBindingImpl once the tag
   * "layout/activity_status_0" matches.
   */
  private static final int LAYOUT_ACTIVITYSTATUS = 72;

  private static final int LAYOUT_ACTIVITYSUBCONVERSATION = 73;

  private static final int LAYOUT_ACTIVITYUPDATELABEL = 74;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPAYPASSWORD = 76;

  private static final int LAYOUT_ACTIVITYUSERINFO = 77;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 78;

  private static final int LAYOUT_ACTIVITYWALLET = 79;

  /**
   * Value 80 is the last activity layout and still in band 1, since 79 / 50 = 1. It is followed
   * directly by the dialog and fragment layouts.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 80;

  /**
   * Value 81 sits in band (81 - 1) / 50 = 1. A dialog layout is therefore built in
   * internalGetViewDataBinding1 next to the later activities. The band depends on the number
   * alone, not on the kind of screen the layout serves.
   */
  private static final int LAYOUT_DIALOGBOTTOMCHOOSE = 81;

  /**
   * Value 82 begins the fragment layouts, all of which (82 to 88) fall in band 1.
   */
  private static final int LAYOUT_FRAGMENTCIRCLE = 82;

  private static final int LAYOUT_FRAGMENTFRIEND = 83;

  private static final int LAYOUT_FRAGMENTINFO = 84;

  private static final int LAYOUT_FRAGMENTMESSAGE = 85;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 86;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 87;

  /**
   * Value 88 closes the fragment layouts. The include layouts that follow, 89 to 98, stay in band
   * 1 as well.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 88;

  /**
   * Value 89, band (89 - 1) / 50 = 1. Include layouts have their own bindings and tags here, just
   * like top-level screens.
   */
  private static final int LAYOUT_INCLUDEAVATAR = 89;

  private static final int LAYOUT_INCLUDECONTENT = 90;

  private static final int LAYOUT_INCLUDEIMAGE = 91;

  private static final int LAYOUT_INCLUDEIMAGES = 92;

  private static final int LAYOUT_INCLUDELINK = 93;

  private static final int LAYOUT_INCLUDELOCATION = 94;

  private static final int LAYOUT_INCLUDENAME = 95;

  private static final int LAYOUT_INCLUDEPRAISEANDCOMMENT = 96;

  private static final int LAYOUT_INCLUDETIMEANDDELETEANDPRAISEANDCOMMENT = 97;

  /**
   * Value 98 is the last include layout. Its case sits near the end of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INCLUDEVIDEO = 98;

  /**
   * Value 99 is the first item layout. Passing R.layout.item_bill to getDataBinder yields 99 from
   * the lookup, then (99 - 1) / 50 = 98 / 50 = 1, so internalGetViewDataBinding1 builds
   * ItemBillBindingImpl.
   */
  private static final int LAYOUT_ITEMBILL = 99;

  /**
   * Value 100 is the last id in band 1, since 99 / 50 = 1. It is why internalGetViewDataBinding1
   * ends with the item_chat_search case.
   */
  private static final int LAYOUT_ITEMCHATSEARCH = 100;

  /**
   * Value 101 opens band 2, since (101 - 1) / 50 = 2. Its case is therefore the first in
   * internalGetViewDataBinding2, even though it is named almost the same as id 100.
   */
  private static final int LAYOUT_ITEMCHATSEARCHMESSAGE = 101;

  /**
   * Value 102. In the alphabetical numbering the bare name comes before every longer name that
   * extends it, so the audio, card, file, image, text and video variants take 103 to 108.
   */
  private static final int LAYOUT_ITEMCHOOSECOLLECT = 102;

  /**
   * Value 103, band (103 - 1) / 50 = 2. Each collect variant has its own binding class and its own
   * tag.
   */
  private static final int LAYOUT_ITEMCHOOSECOLLECTAUDIO = 103;

  private static final int LAYOUT_ITEMCHOOSECOLLECTCARD = 104;

  private static final int LAYOUT_ITEMCHOOSECOLLECTFILE = 105;

  private static final int LAYOUT_ITEMCHOOSECOLLECTIMAGE = 106;

  private static final int LAYOUT_ITEMCHOOSECOLLECTTEXT = 107;

  private static final int LAYOUT_ITEMCHOOSECOLLECTVIDEO = 108;

  private static final int LAYOUT_ITEMCHOOSEIMGROUP = 109;

  private static final int LAYOUT_ITEMCHOOSEIMUSER = 110;

  private static final int LAYOUT_ITEMCHOOSELOCATION = 111;

  /**
   * Value 112, band 2. The circle cover and circle create item layouts follow in consecutive
   * numbers up to 117.
   */
  private static final int LAYOUT_ITEMCIRCLECOVERADD = 112;

  private static final int LAYOUT_ITEMCIRCLECOVERIMAGE = 113;

  private static final int LAYOUT_ITEMCIRCLECREATELABEL = 114;

  private static final int LAYOUT_ITEMCIRCLECREATEMEDIAEMPTY = 115;

  private static final int LAYOUT_ITEMCIRCLECREATEMEDIAIMAGE = 116;

  private static final int LAYOUT_ITEMCIRCLECREATEMEDIAVIDEO = 117;

  private static final int LAYOUT_ITEMCIRCLEMAINLINK = 118;

  private static final int LAYOUT_ITEMCIRCLEMAINWORD = 119;

  private static final int LAYOUT_ITEMCIRCLEMAINWORDANDIMAGE = 120;

  private static final int LAYOUT_ITEMCIRCLEMAINWORDANDIMAGES = 121;

  private static final int LAYOUT_ITEMCIRCLEMAINWORDANDVIDEO = 122;

  private static final int LAYOUT_ITEMCIRCLETIP = 123;

  /**
   * Value 124, band (124 - 1) / 50 = 2. The user-side circle item layouts run from 124 to 128.
   */
  private static final int LAYOUT_ITEMCIRCLEUSERCREATE = 124;

  private static final int LAYOUT_ITEMCIRCLEUSERLINK = 125;

  private static final int LAYOUT_ITEMCIRCLEUSERWORD = 126;

  private static final int LAYOUT_ITEMCIRCLEUSERWORDANDIMAGE = 127;

  private static final int LAYOUT_ITEMCIRCLEUSERWORDANDVIDEO = 128;

  /**
   * Value 129, band 2. Its tag string spells tabview as one word, matching the resource name.
   */
  private static final int LAYOUT_ITEMCOMMONTABVIEW = 129;

  private static final int LAYOUT_ITEMDIALOGBOTTOMCHOOSE = 130;

  private static final int LAYOUT_ITEMEMOJI = 131;

  private static final int LAYOUT_ITEMEMOJIGIF = 132;

  private static final int LAYOUT_ITEMEMOTION = 133;

  private static final int LAYOUT_ITEMFILE = 134;

  /**
   * Value 135, band (135 - 1) / 50 = 2. The case for it checks "layout/item_forbidden_user_0".
   */
  private static final int LAYOUT_ITEMFORBIDDENUSER = 135;

  private static final int LAYOUT_ITEMFRIEND = 136;

  private static final int LAYOUT_ITEMFRIENDAPPLY = 137;

  private static final int LAYOUT_ITEMGROUPAPPLY = 138;

  private static final int LAYOUT_ITEMGROUPMANAGEMENT = 139;

  private static final int LAYOUT_ITEMIMIMAGE = 140;

  private static final int LAYOUT_ITEMPACKUSER = 141;

  private static final int LAYOUT_ITEMPAGERIMAGE = 142;

  private static final int LAYOUT_ITEMSEARCHUSER = 143;

  private static final int LAYOUT_ITEMUSERCHOOSE = 144;

  private static final int LAYOUT_ITEMUSERGROUP = 145;

  private static final int LAYOUT_ITEMUSERLOCAL = 146;

  private static final int LAYOUT_ITEMUSERNORMAL = 147;

  private static final int LAYOUT_ITEMUSEROPT = 148;

  /**
   * Value 149, band (149 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMUSERPINYIN = 149;

  /**
   * Value 150 is the last id in band 2, since 149 / 50 = 2. internalGetViewDataBinding2 therefore
   * ends with this case.
   */
  private static final int LAYOUT_ITEMUSERSHOW = 150;

  /**
   * Value 151 opens band 3, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 handles only the
   * five layouts from 151 to 155.
   */
  private static final int LAYOUT_LAYOUTADD = 151;

  private static final int LAYOUT_LAYOUTFRAGMENTHEADER = 152;

  private static final int LAYOUT_LAYOUTHEADBARCOMMON = 153;

  /**
   * Value 154, band (154 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTHEADBARWEB = 154;

  /**
   * Value 155 is the highest id and equals the layout count. The band formula gives (155 - 1) / 50
   * = 3, the last case of getDataBinder's dispatch switch. A layout numbered 201 or higher would
   * give band 4, which has no case, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_LAYOUTSMARTRECYCLER = 155;

  /**
   * Maps R.layout resource ids, which are large arbitrary integers, to the dense ids 1 to 155, so
   * the helpers can switch on small consecutive values. 155 is only the starting capacity, one
   * slot per layout; more puts would still fit because the array grows. It is static final and
   * filled only in the block below, so every instance shares the one table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. A
    // put with a key already present replaces its value, so two layouts sharing one R.layout id
    // would leave only the later pairing. The other layout would then route to the wrong helper
    // and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Pairs R.layout.activity_add_friend with 2. A lookup of that resource id gives 2, and
    // getDataBinder sends it to band 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_audio_preview, LAYOUT_ACTIVITYAUDIOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_card_forward, LAYOUT_ACTIVITYCARDFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_charge_in, LAYOUT_ACTIVITYCHARGEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_charge_out, LAYOUT_ACTIVITYCHARGEOUT);
    // Pairs R.layout.activity_chat with 8. getDataBinder then expects the view tag
    // "layout/activity_chat_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_chat_group_manager_setting, LAYOUT_ACTIVITYCHATGROUPMANAGERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_chat_group_setting, LAYOUT_ACTIVITYCHATGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_chat_single_setting, LAYOUT_ACTIVITYCHATSINGLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_choose_im_group, LAYOUT_ACTIVITYCHOOSEIMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_choose_im_user, LAYOUT_ACTIVITYCHOOSEIMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_choose_user, LAYOUT_ACTIVITYCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_auth, LAYOUT_ACTIVITYCIRCLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_be_view_limit, LAYOUT_ACTIVITYCIRCLEBEVIEWLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_cover, LAYOUT_ACTIVITYCIRCLECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_create, LAYOUT_ACTIVITYCIRCLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_imagepager, LAYOUT_ACTIVITYCIRCLEIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_main, LAYOUT_ACTIVITYCIRCLEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_setting, LAYOUT_ACTIVITYCIRCLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_single, LAYOUT_ACTIVITYCIRCLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_view_opt, LAYOUT_ACTIVITYCIRCLEVIEWOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_circle_who_can_see, LAYOUT_ACTIVITYCIRCLEWHOCANSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_collect_list, LAYOUT_ACTIVITYCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_edit_sign, LAYOUT_ACTIVITYEDITSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_file_preview, LAYOUT_ACTIVITYFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_friend_apply, LAYOUT_ACTIVITYFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_gif_preview, LAYOUT_ACTIVITYGIFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_group_invite, LAYOUT_ACTIVITYGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_group_managements, LAYOUT_ACTIVITYGROUPMANAGEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_info_edit, LAYOUT_ACTIVITYINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_kick, LAYOUT_ACTIVITYKICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_label_edit, LAYOUT_ACTIVITYLABELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_location_create, LAYOUT_ACTIVITYLOCATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_location_preview, LAYOUT_ACTIVITYLOCATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_location_type, LAYOUT_ACTIVITYLOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_money_convert, LAYOUT_ACTIVITYMONEYCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_pack_detail, LAYOUT_ACTIVITYPACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_pack_more, LAYOUT_ACTIVITYPACKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_pack_single, LAYOUT_ACTIVITYPACKSINGLE);
    // The fiftieth put, the last layout routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_picture_preview, LAYOUT_ACTIVITYPICTUREPREVIEW);
    // The fifty-first put, the first layout routed to internalGetViewDataBinding1. The puts follow
    // the same order as the constants, so each block of fifty lines here matches one helper
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_pinyin, LAYOUT_ACTIVITYPINYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_pinyin_search, LAYOUT_ACTIVITYPINYINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_qrcode_display, LAYOUT_ACTIVITYQRCODEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_recycler, LAYOUT_ACTIVITYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_recycler_swipe, LAYOUT_ACTIVITYRECYCLERSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_search_and_select_and_refresh_recycler, LAYOUT_ACTIVITYSEARCHANDSELECTANDREFRESHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_search_recycler, LAYOUT_ACTIVITYSEARCHRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_secret, LAYOUT_ACTIVITYSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_select_im_group, LAYOUT_ACTIVITYSELECTIMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_set_label, LAYOUT_ACTIVITYSETLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_set_label_name, LAYOUT_ACTIVITYSETLABELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_set_pay_password, LAYOUT_ACTIVITYSETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_setting_notification, LAYOUT_ACTIVITYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_simple_play, LAYOUT_ACTIVITYSIMPLEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_status, LAYOUT_ACTIVITYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_sub_conversation, LAYOUT_ACTIVITYSUBCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_update_label, LAYOUT_ACTIVITYUPDATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_update_pay_password, LAYOUT_ACTIVITYUPDATEPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // R.layout.dialog_bottom_choose maps to 81, which band 1 handles despite the dialog prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.dialog_bottom_choose, LAYOUT_DIALOGBOTTOMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_avatar, LAYOUT_INCLUDEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_content, LAYOUT_INCLUDECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_image, LAYOUT_INCLUDEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_images, LAYOUT_INCLUDEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_link, LAYOUT_INCLUDELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_location, LAYOUT_INCLUDELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_name, LAYOUT_INCLUDENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_praise_and_comment, LAYOUT_INCLUDEPRAISEANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_time_and_delete_and_praise_and_comment, LAYOUT_INCLUDETIMEANDDELETEANDPRAISEANDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.include_video, LAYOUT_INCLUDEVIDEO);
    // R.layout.item_bill maps to 99. That lookup is the first step of the worked example at
    // LAYOUT_ITEMBILL.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_bill, LAYOUT_ITEMBILL);
    // The hundredth put, the last layout in band 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_chat_search, LAYOUT_ITEMCHATSEARCH);
    // The hundred-and-first put, the first layout in band 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_chat_search_message, LAYOUT_ITEMCHATSEARCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect, LAYOUT_ITEMCHOOSECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_audio, LAYOUT_ITEMCHOOSECOLLECTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_card, LAYOUT_ITEMCHOOSECOLLECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_file, LAYOUT_ITEMCHOOSECOLLECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_image, LAYOUT_ITEMCHOOSECOLLECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_text, LAYOUT_ITEMCHOOSECOLLECTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_collect_video, LAYOUT_ITEMCHOOSECOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_im_group, LAYOUT_ITEMCHOOSEIMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_im_user, LAYOUT_ITEMCHOOSEIMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_choose_location, LAYOUT_ITEMCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_cover_add, LAYOUT_ITEMCIRCLECOVERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_cover_image, LAYOUT_ITEMCIRCLECOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_create_label, LAYOUT_ITEMCIRCLECREATELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_create_media_empty, LAYOUT_ITEMCIRCLECREATEMEDIAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_create_media_image, LAYOUT_ITEMCIRCLECREATEMEDIAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_create_media_video, LAYOUT_ITEMCIRCLECREATEMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_main_link, LAYOUT_ITEMCIRCLEMAINLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_main_word, LAYOUT_ITEMCIRCLEMAINWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_main_word_and_image, LAYOUT_ITEMCIRCLEMAINWORDANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_main_word_and_images, LAYOUT_ITEMCIRCLEMAINWORDANDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_main_word_and_video, LAYOUT_ITEMCIRCLEMAINWORDANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_tip, LAYOUT_ITEMCIRCLETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_user_create, LAYOUT_ITEMCIRCLEUSERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_user_link, LAYOUT_ITEMCIRCLEUSERLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_user_word, LAYOUT_ITEMCIRCLEUSERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_user_word_and_image, LAYOUT_ITEMCIRCLEUSERWORDANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_circle_user_word_and_video, LAYOUT_ITEMCIRCLEUSERWORDANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_common_tabview, LAYOUT_ITEMCOMMONTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_dialog_bottom_choose, LAYOUT_ITEMDIALOGBOTTOMCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_emoji_gif, LAYOUT_ITEMEMOJIGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_emotion, LAYOUT_ITEMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_forbidden_user, LAYOUT_ITEMFORBIDDENUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_friend, LAYOUT_ITEMFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_friend_apply, LAYOUT_ITEMFRIENDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_group_apply, LAYOUT_ITEMGROUPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_group_management, LAYOUT_ITEMGROUPMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_im_image, LAYOUT_ITEMIMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_pack_user, LAYOUT_ITEMPACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_pager_image, LAYOUT_ITEMPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_choose, LAYOUT_ITEMUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_group, LAYOUT_ITEMUSERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_local, LAYOUT_ITEMUSERLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_normal, LAYOUT_ITEMUSERNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_opt, LAYOUT_ITEMUSEROPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_pinyin, LAYOUT_ITEMUSERPINYIN);
    // The hundred-and-fiftieth put, the last layout in band 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.item_user_show, LAYOUT_ITEMUSERSHOW);
    // The first of the five layouts in band 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.layout_add, LAYOUT_LAYOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.layout_fragment_header, LAYOUT_LAYOUTFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.layout_headbar_common, LAYOUT_LAYOUTHEADBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.layout_headbar_web, LAYOUT_LAYOUTHEADBARWEB);
    // Last put, giving 155 entries, which matches the capacity given to the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yc.chat.R.layout.layout_smart_recycler, LAYOUT_LAYOUTSMARTRECYCLER);
  }

  /**
   * Builds the binding for internal ids 1 to 50 only; getDataBinder calls it after checking that
   * the tag is non-null. For a recognized id, the tag must equal that layout's exact string, or an
   * IllegalArgumentException is thrown. This method never falls back to another layout. component
   * is passed through unchanged to the BindingImpl constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
      // The switch runs on the internal id, not the R.layout id, so its cases are small constants
      // from 1 to 50 in a single dense range.
      switch(internalId) {
        // Id 1. Each case either returns a new binding or throws, so control never falls through
        // into the next case.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is on the left, so equals runs on a String constant. A tag of another
          // type, such as an Integer, simply compares unequal and leads to the exception below.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is built on every call. Nothing is cached, so two calls on the
            // same view produce two separate instances.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the view carries a tag, but not this layout's tag, for example one
          // belonging to a different layout. The message names the expected layout and the tag
          // that was received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Id 2; same pattern: the exact tag is required, or the call throws.
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOPREVIEW: {
          if ("layout/activity_audio_preview_0".equals(tag)) {
            return new ActivityAudioPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLLIST: {
          if ("layout/activity_bill_list_0".equals(tag)) {
            return new ActivityBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDFORWARD: {
          if ("layout/activity_card_forward_0".equals(tag)) {
            return new ActivityCardForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEIN: {
          if ("layout/activity_charge_in_0".equals(tag)) {
            return new ActivityChargeInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGEOUT: {
          if ("layout/activity_charge_out_0".equals(tag)) {
            return new ActivityChargeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charge_out is invalid. Received: " + tag);
        }
        // Id 8. Only a tag equal to "layout/activity_chat_0" produces ActivityChatBindingImpl.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPMANAGERSETTING: {
          if ("layout/activity_chat_group_manager_setting_0".equals(tag)) {
            return new ActivityChatGroupManagerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_manager_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATGROUPSETTING: {
          if ("layout/activity_chat_group_setting_0".equals(tag)) {
            return new ActivityChatGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSINGLESETTING: {
          if ("layout/activity_chat_single_setting_0".equals(tag)) {
            return new ActivityChatSingleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_single_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEIMGROUP: {
          if ("layout/activity_choose_im_group_0".equals(tag)) {
            return new ActivityChooseImGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_im_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEIMUSER: {
          if ("layout/activity_choose_im_user_0".equals(tag)) {
            return new ActivityChooseImUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_im_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOCATION: {
          if ("layout/activity_choose_location_0".equals(tag)) {
            return new ActivityChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEUSER: {
          if ("layout/activity_choose_user_0".equals(tag)) {
            return new ActivityChooseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEAUTH: {
          if ("layout/activity_circle_auth_0".equals(tag)) {
            return new ActivityCircleAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEBEVIEWLIMIT: {
          if ("layout/activity_circle_be_view_limit_0".equals(tag)) {
            return new ActivityCircleBeViewLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_be_view_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLECOVER: {
          if ("layout/activity_circle_cover_0".equals(tag)) {
            return new ActivityCircleCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLECREATE: {
          if ("layout/activity_circle_create_0".equals(tag)) {
            return new ActivityCircleCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
          if ("layout/activity_circle_detail_0".equals(tag)) {
            return new ActivityCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
        }
        // Id 21. Its class name keeps imagepager as one lowercase word, like its resource name.
        case  LAYOUT_ACTIVITYCIRCLEIMAGEPAGER: {
          if ("layout/activity_circle_imagepager_0".equals(tag)) {
            return new ActivityCircleImagepagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_imagepager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEMAIN: {
          if ("layout/activity_circle_main_0".equals(tag)) {
            return new ActivityCircleMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLESETTING: {
          if ("layout/activity_circle_setting_0".equals(tag)) {
            return new ActivityCircleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLESINGLE: {
          if ("layout/activity_circle_single_0".equals(tag)) {
            return new ActivityCircleSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEVIEWOPT: {
          if ("layout/activity_circle_view_opt_0".equals(tag)) {
            return new ActivityCircleViewOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_view_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEWHOCANSEE: {
          if ("layout/activity_circle_who_can_see_0".equals(tag)) {
            return new ActivityCircleWhoCanSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_who_can_see is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLIST: {
          if ("layout/activity_collect_list_0".equals(tag)) {
            return new ActivityCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSIGN: {
          if ("layout/activity_edit_sign_0".equals(tag)) {
            return new ActivityEditSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPREVIEW: {
          if ("layout/activity_file_preview_0".equals(tag)) {
            return new ActivityFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDAPPLY: {
          if ("layout/activity_friend_apply_0".equals(tag)) {
            return new ActivityFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFPREVIEW: {
          if ("layout/activity_gif_preview_0".equals(tag)) {
            return new ActivityGifPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINVITE: {
          if ("layout/activity_group_invite_0".equals(tag)) {
            return new ActivityGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGEMENTS: {
          if ("layout/activity_group_managements_0".equals(tag)) {
            return new ActivityGroupManagementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_managements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMANAGER: {
          if ("layout/activity_group_manager_0".equals(tag)) {
            return new ActivityGroupManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOEDIT: {
          if ("layout/activity_info_edit_0".equals(tag)) {
            return new ActivityInfoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICK: {
          if ("layout/activity_kick_0".equals(tag)) {
            return new ActivityKickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELEDIT: {
          if ("layout/activity_label_edit_0".equals(tag)) {
            return new ActivityLabelEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONCREATE: {
          if ("layout/activity_location_create_0".equals(tag)) {
            return new ActivityLocationCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPREVIEW: {
          if ("layout/activity_location_preview_0".equals(tag)) {
            return new ActivityLocationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSEARCH: {
          if ("layout/activity_location_search_0".equals(tag)) {
            return new ActivityLocationSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONTYPE: {
          if ("layout/activity_location_type_0".equals(tag)) {
            return new ActivityLocationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The exception message uses the plain layout name, while the match above uses the full
          // tag with its layout/ prefix and _0 suffix.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYCONVERT: {
          if ("layout/activity_money_convert_0".equals(tag)) {
            return new ActivityMoneyConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKDETAIL: {
          if ("layout/activity_pack_detail_0".equals(tag)) {
            return new ActivityPackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pack_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKMORE: {
          if ("layout/activity_pack_more_0".equals(tag)) {
            return new ActivityPackMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pack_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKSINGLE: {
          if ("layout/activity_pack_single_0".equals(tag)) {
            return new ActivityPackSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pack_single is invalid. Received: " + tag);
        }
        // Id 50, the highest case in this helper, matching the band 0 upper bound (50 - 1) / 50 =
        // 0.
        case  LAYOUT_ACTIVITYPICTUREPREVIEW: {
          if ("layout/activity_picture_preview_0".equals(tag)) {
            return new ActivityPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
        }
      }
    // Reached only for an id with no case here. getDataBinder routes only ids 1 to 50 to this
    // method, and each of those has a case, so calls from getDataBinder never end here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. It has the same contract as
   * internalGetViewDataBinding0: an exact tag match returns a new BindingImpl, a mismatched tag
   * throws IllegalArgumentException, and an id outside the range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
      // The cases cover 51 to 100 with no gaps: activities, the dialog, fragments, includes and
      // the first two item layouts.
      switch(internalId) {
        // Id 51, the first in this band, since (51 - 1) / 50 = 1.
        case  LAYOUT_ACTIVITYPINYIN: {
          if ("layout/activity_pinyin_0".equals(tag)) {
            return new ActivityPinyinBindingImpl(component, view);
          }
          // Thrown for a non-matching tag. Null tags never get this far, because getDataBinder
          // rejects them first with a RuntimeException.
          throw new IllegalArgumentException("The tag for activity_pinyin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINYINSEARCH: {
          if ("layout/activity_pinyin_search_0".equals(tag)) {
            return new ActivityPinyinSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinyin_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEDISPLAY: {
          if ("layout/activity_qrcode_display_0".equals(tag)) {
            return new ActivityQrcodeDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLER: {
          if ("layout/activity_recycler_0".equals(tag)) {
            return new ActivityRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECYCLERSWIPE: {
          if ("layout/activity_recycler_swipe_0".equals(tag)) {
            return new ActivityRecyclerSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // Id 57. The tag to match includes every underscore of the long resource name followed by
        // _0.
        case  LAYOUT_ACTIVITYSEARCHANDSELECTANDREFRESHRECYCLER: {
          if ("layout/activity_search_and_select_and_refresh_recycler_0".equals(tag)) {
            return new ActivitySearchAndSelectAndRefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_and_select_and_refresh_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIEND: {
          if ("layout/activity_search_friend_0".equals(tag)) {
            return new ActivitySearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRECYCLER: {
          if ("layout/activity_search_recycler_0".equals(tag)) {
            return new ActivitySearchRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECRET: {
          if ("layout/activity_secret_0".equals(tag)) {
            return new ActivitySecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMGROUP: {
          if ("layout/activity_select_im_group_0".equals(tag)) {
            return new ActivitySelectImGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_im_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if ("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLABEL: {
          if ("layout/activity_set_label_0".equals(tag)) {
            return new ActivitySetLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLABELNAME: {
          if ("layout/activity_set_label_name_0".equals(tag)) {
            return new ActivitySetLabelNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_label_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPAYPASSWORD: {
          if ("layout/activity_set_pay_password_0".equals(tag)) {
            return new ActivitySetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNOTIFICATION: {
          if ("layout/activity_setting_notification_0".equals(tag)) {
            return new ActivitySettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEPLAY: {
          if ("layout/activity_simple_play_0".equals(tag)) {
            return new ActivitySimplePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUS: {
          if ("layout/activity_status_0".equals(tag)) {
            return new ActivityStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCONVERSATION: {
          if ("layout/activity_sub_conversation_0".equals(tag)) {
            return new ActivitySubConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATELABEL: {
          if ("layout/activity_update_label_0".equals(tag)) {
            return new ActivityUpdateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPAYPASSWORD: {
          if ("layout/activity_update_pay_password_0".equals(tag)) {
            return new ActivityUpdatePayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Id 80, the last activity layout in the numbering.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Id 81. The dialog layout is handled here only because 81 lies in 51 to 100.
        case  LAYOUT_DIALOGBOTTOMCHOOSE: {
          if ("layout/dialog_bottom_choose_0".equals(tag)) {
            return new DialogBottomChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_choose is invalid. Received: " + tag);
        }
        // Id 82, first of the fragment layouts, 82 to 88.
        case  LAYOUT_FRAGMENTCIRCLE: {
          if ("layout/fragment_circle_0".equals(tag)) {
            return new FragmentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABVIDEO: {
          if ("layout/fragment_tab_video_0".equals(tag)) {
            return new FragmentTabVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // Id 89, first of the include layouts, 89 to 98. These are built the same way as full
        // screens, from a tagged view.
        case  LAYOUT_INCLUDEAVATAR: {
          if ("layout/include_avatar_0".equals(tag)) {
            return new IncludeAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONTENT: {
          if ("layout/include_content_0".equals(tag)) {
            return new IncludeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMAGE: {
          if ("layout/include_image_0".equals(tag)) {
            return new IncludeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_image is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIMAGES: {
          if ("layout/include_images_0".equals(tag)) {
            return new IncludeImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_images is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELINK: {
          if ("layout/include_link_0".equals(tag)) {
            return new IncludeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_link is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOCATION: {
          if ("layout/include_location_0".equals(tag)) {
            return new IncludeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_location is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENAME: {
          if ("layout/include_name_0".equals(tag)) {
            return new IncludeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_name is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRAISEANDCOMMENT: {
          if ("layout/include_praise_and_comment_0".equals(tag)) {
            return new IncludePraiseAndCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_praise_and_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETIMEANDDELETEANDPRAISEANDCOMMENT: {
          if ("layout/include_time_and_delete_and_praise_and_comment_0".equals(tag)) {
            return new IncludeTimeAndDeleteAndPraiseAndCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_time_and_delete_and_praise_and_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEVIDEO: {
          if ("layout/include_video_0".equals(tag)) {
            return new IncludeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_video is invalid. Received: " + tag);
        }
        // Id 99, the worked example: R.layout.item_bill becomes 99 in the lookup, goes to band 1,
        // matches "layout/item_bill_0" here, and returns ItemBillBindingImpl.
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        // Id 100, the last case in this helper. The next id, 101, already belongs to band 2.
        case  LAYOUT_ITEMCHATSEARCH: {
          if ("layout/item_chat_search_0".equals(tag)) {
            return new ItemChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search is invalid. Received: " + tag);
        }
      }
    // As in the first helper, ids routed here by getDataBinder always hit a case, so this line is
    // reached only by other callers with ids outside 51 to 100.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, almost all of them item layouts. It follows
   * the same rules as the other helpers: exact tag or exception, and null only for ids with no
   * case here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
      // The cases cover 101 to 150 in order with no gaps.
      switch(internalId) {
        // Id 101, the first in band 2, since (101 - 1) / 50 = 2.
        case  LAYOUT_ITEMCHATSEARCHMESSAGE: {
          if ("layout/item_chat_search_message_0".equals(tag)) {
            return new ItemChatSearchMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_search_message is invalid. Received: " + tag);
        }
        // Id 102, the bare collect item. Each of its variants, 103 to 108, needs its own exact tag
        // and gets its own binding class.
        case  LAYOUT_ITEMCHOOSECOLLECT: {
          if ("layout/item_choose_collect_0".equals(tag)) {
            return new ItemChooseCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect is invalid. Received: " + tag);
        }
        // Id 103. The audio variant's tag differs from the bare one only by the _audio part, so a
        // view inflated from the bare layout throws here.
        case  LAYOUT_ITEMCHOOSECOLLECTAUDIO: {
          if ("layout/item_choose_collect_audio_0".equals(tag)) {
            return new ItemChooseCollectAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOLLECTCARD: {
          if ("layout/item_choose_collect_card_0".equals(tag)) {
            return new ItemChooseCollectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOLLECTFILE: {
          if ("layout/item_choose_collect_file_0".equals(tag)) {
            return new ItemChooseCollectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOLLECTIMAGE: {
          if ("layout/item_choose_collect_image_0".equals(tag)) {
            return new ItemChooseCollectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOLLECTTEXT: {
          if ("layout/item_choose_collect_text_0".equals(tag)) {
            return new ItemChooseCollectTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECOLLECTVIDEO: {
          if ("layout/item_choose_collect_video_0".equals(tag)) {
            return new ItemChooseCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEIMGROUP: {
          if ("layout/item_choose_im_group_0".equals(tag)) {
            return new ItemChooseImGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_im_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEIMUSER: {
          if ("layout/item_choose_im_user_0".equals(tag)) {
            return new ItemChooseImUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_im_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSELOCATION: {
          if ("layout/item_choose_location_0".equals(tag)) {
            return new ItemChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECOVERADD: {
          if ("layout/item_circle_cover_add_0".equals(tag)) {
            return new ItemCircleCoverAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_cover_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECOVERIMAGE: {
          if ("layout/item_circle_cover_image_0".equals(tag)) {
            return new ItemCircleCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECREATELABEL: {
          if ("layout/item_circle_create_label_0".equals(tag)) {
            return new ItemCircleCreateLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_create_label is invalid. Received: " + tag);
        }
        // Id 115. The empty, image and video create-media items (115 to 117) are separate layouts
        // with separate tags.
        case  LAYOUT_ITEMCIRCLECREATEMEDIAEMPTY: {
          if ("layout/item_circle_create_media_empty_0".equals(tag)) {
            return new ItemCircleCreateMediaEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_create_media_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECREATEMEDIAIMAGE: {
          if ("layout/item_circle_create_media_image_0".equals(tag)) {
            return new ItemCircleCreateMediaImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_create_media_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECREATEMEDIAVIDEO: {
          if ("layout/item_circle_create_media_video_0".equals(tag)) {
            return new ItemCircleCreateMediaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_create_media_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMAINLINK: {
          if ("layout/item_circle_main_link_0".equals(tag)) {
            return new ItemCircleMainLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_main_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMAINWORD: {
          if ("layout/item_circle_main_word_0".equals(tag)) {
            return new ItemCircleMainWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_main_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMAINWORDANDIMAGE: {
          if ("layout/item_circle_main_word_and_image_0".equals(tag)) {
            return new ItemCircleMainWordAndImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_main_word_and_image is invalid. Received: " + tag);
        }
        // Id 121. The plural images layout is distinct from the singular at 120, and each tag must
        // match its own layout exactly.
        case  LAYOUT_ITEMCIRCLEMAINWORDANDIMAGES: {
          if ("layout/item_circle_main_word_and_images_0".equals(tag)) {
            return new ItemCircleMainWordAndImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_main_word_and_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEMAINWORDANDVIDEO: {
          if ("layout/item_circle_main_word_and_video_0".equals(tag)) {
            return new ItemCircleMainWordAndVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_main_word_and_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLETIP: {
          if ("layout/item_circle_tip_0".equals(tag)) {
            return new ItemCircleTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEUSERCREATE: {
          if ("layout/item_circle_user_create_0".equals(tag)) {
            return new ItemCircleUserCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_user_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEUSERLINK: {
          if ("layout/item_circle_user_link_0".equals(tag)) {
            return new ItemCircleUserLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_user_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEUSERWORD: {
          if ("layout/item_circle_user_word_0".equals(tag)) {
            return new ItemCircleUserWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_user_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEUSERWORDANDIMAGE: {
          if ("layout/item_circle_user_word_and_image_0".equals(tag)) {
            return new ItemCircleUserWordAndImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_user_word_and_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEUSERWORDANDVIDEO: {
          if ("layout/item_circle_user_word_and_video_0".equals(tag)) {
            return new ItemCircleUserWordAndVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_user_word_and_video is invalid. Received: " + tag);
        }
        // Id 129.
        case  LAYOUT_ITEMCOMMONTABVIEW: {
          if ("layout/item_common_tabview_0".equals(tag)) {
            return new ItemCommonTabviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_tabview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGBOTTOMCHOOSE: {
          if ("layout/item_dialog_bottom_choose_0".equals(tag)) {
            return new ItemDialogBottomChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_bottom_choose is invalid. Received: " + tag);
        }
        // Id 131. The plain and gif emoji items (131 and 132) are different layouts, so the tag
        // decides which binding is built.
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIGIF: {
          if ("layout/item_emoji_gif_0".equals(tag)) {
            return new ItemEmojiGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOTION: {
          if ("layout/item_emotion_0".equals(tag)) {
            return new ItemEmotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORBIDDENUSER: {
          if ("layout/item_forbidden_user_0".equals(tag)) {
            return new ItemForbiddenUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forbidden_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIEND: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDAPPLY: {
          if ("layout/item_friend_apply_0".equals(tag)) {
            return new ItemFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPAPPLY: {
          if ("layout/item_group_apply_0".equals(tag)) {
            return new ItemGroupApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPMANAGEMENT: {
          if ("layout/item_group_management_0".equals(tag)) {
            return new ItemGroupManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMIMAGE: {
          if ("layout/item_im_image_0".equals(tag)) {
            return new ItemImImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKUSER: {
          if ("layout/item_pack_user_0".equals(tag)) {
            return new ItemPackUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pack_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERIMAGE: {
          if ("layout/item_pager_image_0".equals(tag)) {
            return new ItemPagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCHOOSE: {
          if ("layout/item_user_choose_0".equals(tag)) {
            return new ItemUserChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGROUP: {
          if ("layout/item_user_group_0".equals(tag)) {
            return new ItemUserGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLOCAL: {
          if ("layout/item_user_local_0".equals(tag)) {
            return new ItemUserLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_local is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERNORMAL: {
          if ("layout/item_user_normal_0".equals(tag)) {
            return new ItemUserNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSEROPT: {
          if ("layout/item_user_opt_0".equals(tag)) {
            return new ItemUserOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPINYIN: {
          if ("layout/item_user_pinyin_0".equals(tag)) {
            return new ItemUserPinyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_pinyin is invalid. Received: " + tag);
        }
        // Id 150, the last case here, matching the band 2 upper bound (150 - 1) / 50 = 2.
        case  LAYOUT_ITEMUSERSHOW: {
          if ("layout/item_user_show_0".equals(tag)) {
            return new ItemUserShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_show is invalid. Received: " + tag);
        }
      }
    // Not reached for ids that getDataBinder routes here, because all of 101 to 150 have cases.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 155, the five shared layout pieces. Tag rules are
   * the same as in the other helpers. If more layouts were added past 155, this helper would hold
   * up to id 200 before a fifth band was needed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
      switch(internalId) {
        // Id 151, the first in band 3, since (151 - 1) / 50 = 3.
        case  LAYOUT_LAYOUTADD: {
          if ("layout/layout_add_0".equals(tag)) {
            return new LayoutAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTHEADER: {
          if ("layout/layout_fragment_header_0".equals(tag)) {
            return new LayoutFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBARCOMMON: {
          if ("layout/layout_headbar_common_0".equals(tag)) {
            return new LayoutHeadbarCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_headbar_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBARWEB: {
          if ("layout/layout_headbar_web_0".equals(tag)) {
            return new LayoutHeadbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_headbar_web is invalid. Received: " + tag);
        }
        // Id 155, the final layout.
        case  LAYOUT_LAYOUTSMARTRECYCLER: {
          if ("layout/layout_smart_recycler_0".equals(tag)) {
            return new LayoutSmartRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_smart_recycler is invalid. Received: " + tag);
        }
      }
    // Reached only for ids with no case here; all ids from 151 to 155 have one.
    return null;
  }

  /**
   * Main entry for building a binding from one inflated view. It first translates layoutId to an
   * internal id, then requires a non-null tag, then dispatches to the helper for that id's band.
   * An unknown layoutId returns null without reading the tag. A known layout whose view has no tag
   * throws RuntimeException, and a wrong tag throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put into the table returns 0, the SparseIntArray default, which is why no
    // internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A negative result cannot come from this table, since all stored values are 1 to 155. So this
    // test only separates 0 (not in the table) from a layout it handles.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from an unrelated layout is
      // never required to have one.
      final Object tag = view.getTag();
      // A null tag means no layout tag was ever set on this view. The helpers could not tell
      // layouts apart without it, so the call fails here instead of reaching a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked bands: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 101 gives 100 / 50 = 2,
      // and id 155 gives 154 / 50 = 3. Ids 1 to 155 therefore always land in one of the four cases
      // below.
      switch(methodIndex) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 155.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a band has no case. The
    // second cannot happen with the current 155 ids. A null here tells the caller that this mapper
    // has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, with the first view's tag identifying the
   * layout. A null or empty array returns null straight away. A known layout still needs a
   * non-null tag on views[0], or a RuntimeException is thrown. The switch below has no cases, so
   * every layout in this table returns null from this method after those checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot cause an exception here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, with 0 meaning not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout with an untagged first view fails with
      // a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels exist, so no internal id matches, and control drops through to the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, and for known ones once their tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to the R.layout id of its layout. Null and unknown
   * tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for a layout it lacks. For
   * example, "layout/item_bill_0" gives R.layout.item_bill, and passing that to getDataBinder
   * leads to internal id 99.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, prefix and _0 suffix included. "item_bill" alone, without
    // "layout/" and "_0", finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The conditional turns that into 0 before unboxing, so no
    // NullPointerException can come from a failed lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the binding variable name for a numeric id. Only 0 and 1 are stored, so they return
   * "_all" and "viewModel", and any other id, negative ones included, returns null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Read-only use of the shared static table, which is fully filled when InnerBrLookup
    // initializes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two library mappers, the base adapters mapper and the com.chad.library mapper. A
   * new list and new mapper instances are created on every call, so callers may change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to their names, used only by convertBrIdToString. The
   * private constructor means it is used through its static field alone.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 for the two keys put below. Being public, the table can also be read directly as
     * InnerBrLookup.sKeys.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all".
      sKeys.put(0, "_all");
      // Id 1 names the variable viewModel. A layout variable with another name would need its own
      // entry, or convertBrIdToString returns null for its id.
      sKeys.put(1, "viewModel");
    }

    /**
     * Private, so no instance is ever made; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from tag strings to R.layout ids, the inverse of what the helper switches check.
   * Each key must be exactly the string that the layout's case compares against. Otherwise
   * getLayoutId returns 0 for a tag that getDataBinder would accept, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 155 rounds the HashMap table up to 256 buckets with a resize
     * threshold of 192 at the default 0.75 load factor. So the 155 puts below never trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Keys have the form layout/ + resource name + _0. Each value is the resource id, not the
      // internal id, so the result of getLayoutId can go straight back into getDataBinder.
      sKeys.put("layout/activity_about_0", com.yc.chat.R.layout.activity_about);
      sKeys.put("layout/activity_add_friend_0", com.yc.chat.R.layout.activity_add_friend);
      sKeys.put("layout/activity_audio_preview_0", com.yc.chat.R.layout.activity_audio_preview);
      sKeys.put("layout/activity_bill_list_0", com.yc.chat.R.layout.activity_bill_list);
      sKeys.put("layout/activity_card_forward_0", com.yc.chat.R.layout.activity_card_forward);
      sKeys.put("layout/activity_charge_in_0", com.yc.chat.R.layout.activity_charge_in);
      sKeys.put("layout/activity_charge_out_0", com.yc.chat.R.layout.activity_charge_out);
      sKeys.put("layout/activity_chat_0", com.yc.chat.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_group_manager_setting_0", com.yc.chat.R.layout.activity_chat_group_manager_setting);
      sKeys.put("layout/activity_chat_group_setting_0", com.yc.chat.R.layout.activity_chat_group_setting);
      sKeys.put("layout/activity_chat_single_setting_0", com.yc.chat.R.layout.activity_chat_single_setting);
      sKeys.put("layout/activity_choose_im_group_0", com.yc.chat.R.layout.activity_choose_im_group);
      sKeys.put("layout/activity_choose_im_user_0", com.yc.chat.R.layout.activity_choose_im_user);
      sKeys.put("layout/activity_choose_location_0", com.yc.chat.R.layout.activity_choose_location);
      sKeys.put("layout/activity_choose_user_0", com.yc.chat.R.layout.activity_choose_user);
      sKeys.put("layout/activity_circle_auth_0", com.yc.chat.R.layout.activity_circle_auth);
      sKeys.put("layout/activity_circle_be_view_limit_0", com.yc.chat.R.layout.activity_circle_be_view_limit);
      sKeys.put("layout/activity_circle_cover_0", com.yc.chat.R.layout.activity_circle_cover);
      sKeys.put("layout/activity_circle_create_0", com.yc.chat.R.layout.activity_circle_create);
      sKeys.put("layout/activity_circle_detail_0", com.yc.chat.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_imagepager_0", com.yc.chat.R.layout.activity_circle_imagepager);
      sKeys.put("layout/activity_circle_main_0", com.yc.chat.R.layout.activity_circle_main);
      sKeys.put("layout/activity_circle_setting_0", com.yc.chat.R.layout.activity_circle_setting);
      sKeys.put("layout/activity_circle_single_0", com.yc.chat.R.layout.activity_circle_single);
      sKeys.put("layout/activity_circle_view_opt_0", com.yc.chat.R.layout.activity_circle_view_opt);
      sKeys.put("layout/activity_circle_who_can_see_0", com.yc.chat.R.layout.activity_circle_who_can_see);
      sKeys.put("layout/activity_collect_list_0", com.yc.chat.R.layout.activity_collect_list);
      sKeys.put("layout/activity_edit_sign_0", com.yc.chat.R.layout.activity_edit_sign);
      sKeys.put("layout/activity_file_preview_0", com.yc.chat.R.layout.activity_file_preview);
      sKeys.put("layout/activity_friend_apply_0", com.yc.chat.R.layout.activity_friend_apply);
      sKeys.put("layout/activity_gif_preview_0", com.yc.chat.R.layout.activity_gif_preview);
      sKeys.put("layout/activity_group_invite_0", com.yc.chat.R.layout.activity_group_invite);
      sKeys.put("layout/activity_group_managements_0", com.yc.chat.R.layout.activity_group_managements);
      sKeys.put("layout/activity_group_manager_0", com.yc.chat.R.layout.activity_group_manager);
      sKeys.put("layout/activity_group_notice_0", com.yc.chat.R.layout.activity_group_notice);
      sKeys.put("layout/activity_guide_0", com.yc.chat.R.layout.activity_guide);
      sKeys.put("layout/activity_info_0", com.yc.chat.R.layout.activity_info);
      sKeys.put("layout/activity_info_edit_0", com.yc.chat.R.layout.activity_info_edit);
      sKeys.put("layout/activity_kick_0", com.yc.chat.R.layout.activity_kick);
      sKeys.put("layout/activity_label_edit_0", com.yc.chat.R.layout.activity_label_edit);
      sKeys.put("layout/activity_location_create_0", com.yc.chat.R.layout.activity_location_create);
      sKeys.put("layout/activity_location_preview_0", com.yc.chat.R.layout.activity_location_preview);
      sKeys.put("layout/activity_location_search_0", com.yc.chat.R.layout.activity_location_search);
      sKeys.put("layout/activity_location_type_0", com.yc.chat.R.layout.activity_location_type);
      sKeys.put("layout/activity_main_0", com.yc.chat.R.layout.activity_main);
      sKeys.put("layout/activity_money_convert_0", com.yc.chat.R.layout.activity_money_convert);
      sKeys.put("layout/activity_pack_detail_0", com.yc.chat.R.layout.activity_pack_detail);
      sKeys.put("layout/activity_pack_more_0", com.yc.chat.R.layout.activity_pack_more);
      sKeys.put("layout/activity_pack_single_0", com.yc.chat.R.layout.activity_pack_single);
      // Tag for the fiftieth layout, whose internal id 50 is the last in band 0.
      sKeys.put("layout/activity_picture_preview_0", com.yc.chat.R.layout.activity_picture_preview);
      // Tag for internal id 51, the first in band 1. The put order follows the constants, though
      // order has no effect in a HashMap.
      sKeys.put("layout/activity_pinyin_0", com.yc.chat.R.layout.activity_pinyin);
      sKeys.put("layout/activity_pinyin_search_0", com.yc.chat.R.layout.activity_pinyin_search);
      sKeys.put("layout/activity_qrcode_display_0", com.yc.chat.R.layout.activity_qrcode_display);
      sKeys.put("layout/activity_recycler_0", com.yc.chat.R.layout.activity_recycler);
      sKeys.put("layout/activity_recycler_swipe_0", com.yc.chat.R.layout.activity_recycler_swipe);
      sKeys.put("layout/activity_reset_password_0", com.yc.chat.R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_and_select_and_refresh_recycler_0", com.yc.chat.R.layout.activity_search_and_select_and_refresh_recycler);
      sKeys.put("layout/activity_search_friend_0", com.yc.chat.R.layout.activity_search_friend);
      sKeys.put("layout/activity_search_recycler_0", com.yc.chat.R.layout.activity_search_recycler);
      sKeys.put("layout/activity_secret_0", com.yc.chat.R.layout.activity_secret);
      sKeys.put("layout/activity_select_im_group_0", com.yc.chat.R.layout.activity_select_im_group);
      sKeys.put("layout/activity_select_user_0", com.yc.chat.R.layout.activity_select_user);
      sKeys.put("layout/activity_set_label_0", com.yc.chat.R.layout.activity_set_label);
      sKeys.put("layout/activity_set_label_name_0", com.yc.chat.R.layout.activity_set_label_name);
      sKeys.put("layout/activity_set_pay_password_0", com.yc.chat.R.layout.activity_set_pay_password);
      sKeys.put("layout/activity_setting_0", com.yc.chat.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_notification_0", com.yc.chat.R.layout.activity_setting_notification);
      sKeys.put("layout/activity_sign_in_0", com.yc.chat.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.yc.chat.R.layout.activity_sign_up);
      sKeys.put("layout/activity_simple_play_0", com.yc.chat.R.layout.activity_simple_play);
      sKeys.put("layout/activity_splash_0", com.yc.chat.R.layout.activity_splash);
      sKeys.put("layout/activity_status_0", com.yc.chat.R.layout.activity_status);
      sKeys.put("layout/activity_sub_conversation_0", com.yc.chat.R.layout.activity_sub_conversation);
      sKeys.put("layout/activity_update_label_0", com.yc.chat.R.layout.activity_update_label);
      sKeys.put("layout/activity_update_password_0", com.yc.chat.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_pay_password_0", com.yc.chat.R.layout.activity_update_pay_password);
      sKeys.put("layout/activity_user_info_0", com.yc.chat.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_preview_0", com.yc.chat.R.layout.activity_video_preview);
      sKeys.put("layout/activity_wallet_0", com.yc.chat.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", com.yc.chat.R.layout.activity_webview);
      sKeys.put("layout/dialog_bottom_choose_0", com.yc.chat.R.layout.dialog_bottom_choose);
      sKeys.put("layout/fragment_circle_0", com.yc.chat.R.layout.fragment_circle);
      sKeys.put("layout/fragment_friend_0", com.yc.chat.R.layout.fragment_friend);
      sKeys.put("layout/fragment_info_0", com.yc.chat.R.layout.fragment_info);
      sKeys.put("layout/fragment_message_0", com.yc.chat.R.layout.fragment_message);
      sKeys.put("layout/fragment_personal_center_0", com.yc.chat.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_tab_video_0", com.yc.chat.R.layout.fragment_tab_video);
      sKeys.put("layout/fragment_webview_0", com.yc.chat.R.layout.fragment_webview);
      sKeys.put("layout/include_avatar_0", com.yc.chat.R.layout.include_avatar);
      sKeys.put("layout/include_content_0", com.yc.chat.R.layout.include_content);
      sKeys.put("layout/include_image_0", com.yc.chat.R.layout.include_image);
      sKeys.put("layout/include_images_0", com.yc.chat.R.layout.include_images);
      sKeys.put("layout/include_link_0", com.yc.chat.R.layout.include_link);
      sKeys.put("layout/include_location_0", com.yc.chat.R.layout.include_location);
      sKeys.put("layout/include_name_0", com.yc.chat.R.layout.include_name);
      sKeys.put("layout/include_praise_and_comment_0", com.yc.chat.R.layout.include_praise_and_comment);
      sKeys.put("layout/include_time_and_delete_and_praise_and_comment_0", com.yc.chat.R.layout.include_time_and_delete_and_praise_and_comment);
      sKeys.put("layout/include_video_0", com.yc.chat.R.layout.include_video);
      // The tag used in the item_bill example. It leads back to R.layout.item_bill, which the
      // SparseIntArray maps to 99.
      sKeys.put("layout/item_bill_0", com.yc.chat.R.layout.item_bill);
      // Tag for internal id 100, the last in band 1.
      sKeys.put("layout/item_chat_search_0", com.yc.chat.R.layout.item_chat_search);
      // Tag for internal id 101, the first in band 2.
      sKeys.put("layout/item_chat_search_message_0", com.yc.chat.R.layout.item_chat_search_message);
      sKeys.put("layout/item_choose_collect_0", com.yc.chat.R.layout.item_choose_collect);
      sKeys.put("layout/item_choose_collect_audio_0", com.yc.chat.R.layout.item_choose_collect_audio);
      sKeys.put("layout/item_choose_collect_card_0", com.yc.chat.R.layout.item_choose_collect_card);
      sKeys.put("layout/item_choose_collect_file_0", com.yc.chat.R.layout.item_choose_collect_file);
      sKeys.put("layout/item_choose_collect_image_0", com.yc.chat.R.layout.item_choose_collect_image);
      sKeys.put("layout/item_choose_collect_text_0", com.yc.chat.R.layout.item_choose_collect_text);
      sKeys.put("layout/item_choose_collect_video_0", com.yc.chat.R.layout.item_choose_collect_video);
      sKeys.put("layout/item_choose_im_group_0", com.yc.chat.R.layout.item_choose_im_group);
      sKeys.put("layout/item_choose_im_user_0", com.yc.chat.R.layout.item_choose_im_user);
      sKeys.put("layout/item_choose_location_0", com.yc.chat.R.layout.item_choose_location);
      sKeys.put("layout/item_circle_cover_add_0", com.yc.chat.R.layout.item_circle_cover_add);
      sKeys.put("layout/item_circle_cover_image_0", com.yc.chat.R.layout.item_circle_cover_image);
      sKeys.put("layout/item_circle_create_label_0", com.yc.chat.R.layout.item_circle_create_label);
      sKeys.put("layout/item_circle_create_media_empty_0", com.yc.chat.R.layout.item_circle_create_media_empty);
      sKeys.put("layout/item_circle_create_media_image_0", com.yc.chat.R.layout.item_circle_create_media_image);
      sKeys.put("layout/item_circle_create_media_video_0", com.yc.chat.R.layout.item_circle_create_media_video);
      sKeys.put("layout/item_circle_main_link_0", com.yc.chat.R.layout.item_circle_main_link);
      sKeys.put("layout/item_circle_main_word_0", com.yc.chat.R.layout.item_circle_main_word);
      sKeys.put("layout/item_circle_main_word_and_image_0", com.yc.chat.R.layout.item_circle_main_word_and_image);
      sKeys.put("layout/item_circle_main_word_and_images_0", com.yc.chat.R.layout.item_circle_main_word_and_images);
      sKeys.put("layout/item_circle_main_word_and_video_0", com.yc.chat.R.layout.item_circle_main_word_and_video);
      sKeys.put("layout/item_circle_tip_0", com.yc.chat.R.layout.item_circle_tip);
      sKeys.put("layout/item_circle_user_create_0", com.yc.chat.R.layout.item_circle_user_create);
      sKeys.put("layout/item_circle_user_link_0", com.yc.chat.R.layout.item_circle_user_link);
      sKeys.put("layout/item_circle_user_word_0", com.yc.chat.R.layout.item_circle_user_word);
      sKeys.put("layout/item_circle_user_word_and_image_0", com.yc.chat.R.layout.item_circle_user_word_and_image);
      sKeys.put("layout/item_circle_user_word_and_video_0", com.yc.chat.R.layout.item_circle_user_word_and_video);
      sKeys.put("layout/item_common_tabview_0", com.yc.chat.R.layout.item_common_tabview);
      sKeys.put("layout/item_dialog_bottom_choose_0", com.yc.chat.R.layout.item_dialog_bottom_choose);
      sKeys.put("layout/item_emoji_0", com.yc.chat.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_gif_0", com.yc.chat.R.layout.item_emoji_gif);
      sKeys.put("layout/item_emotion_0", com.yc.chat.R.layout.item_emotion);
      sKeys.put("layout/item_file_0", com.yc.chat.R.layout.item_file);
      sKeys.put("layout/item_forbidden_user_0", com.yc.chat.R.layout.item_forbidden_user);
      sKeys.put("layout/item_friend_0", com.yc.chat.R.layout.item_friend);
      sKeys.put("layout/item_friend_apply_0", com.yc.chat.R.layout.item_friend_apply);
      sKeys.put("layout/item_group_apply_0", com.yc.chat.R.layout.item_group_apply);
      sKeys.put("layout/item_group_management_0", com.yc.chat.R.layout.item_group_management);
      sKeys.put("layout/item_im_image_0", com.yc.chat.R.layout.item_im_image);
      sKeys.put("layout/item_pack_user_0", com.yc.chat.R.layout.item_pack_user);
      sKeys.put("layout/item_pager_image_0", com.yc.chat.R.layout.item_pager_image);
      sKeys.put("layout/item_search_user_0", com.yc.chat.R.layout.item_search_user);
      sKeys.put("layout/item_user_choose_0", com.yc.chat.R.layout.item_user_choose);
      sKeys.put("layout/item_user_group_0", com.yc.chat.R.layout.item_user_group);
      sKeys.put("layout/item_user_local_0", com.yc.chat.R.layout.item_user_local);
      sKeys.put("layout/item_user_normal_0", com.yc.chat.R.layout.item_user_normal);
      sKeys.put("layout/item_user_opt_0", com.yc.chat.R.layout.item_user_opt);
      sKeys.put("layout/item_user_pinyin_0", com.yc.chat.R.layout.item_user_pinyin);
      // Tag for internal id 150, the last in band 2.
      sKeys.put("layout/item_user_show_0", com.yc.chat.R.layout.item_user_show);
      // Tag for internal id 151, the first in band 3.
      sKeys.put("layout/layout_add_0", com.yc.chat.R.layout.layout_add);
      sKeys.put("layout/layout_fragment_header_0", com.yc.chat.R.layout.layout_fragment_header);
      sKeys.put("layout/layout_headbar_common_0", com.yc.chat.R.layout.layout_headbar_common);
      sKeys.put("layout/layout_headbar_web_0", com.yc.chat.R.layout.layout_headbar_web);
      // The final put, giving 155 keys, one per layout, matching the 155 entries in
      // INTERNAL_LAYOUT_ID_LOOKUP. A put with a duplicate key would replace its value and leave
      // fewer keys.
      sKeys.put("layout/layout_smart_recycler_0", com.yc.chat.R.layout.layout_smart_recycler);
    }

    /**
     * Private, so the class serves only as a holder for its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
