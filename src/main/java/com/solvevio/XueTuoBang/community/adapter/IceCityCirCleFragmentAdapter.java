/*
 * Feeds a RecyclerView with article cards built from a list of IceCityArticleListEntity. It picks
 * one of twelve layouts from the article type and the number of content nodes: text only, one to
 * nine images, a video, or a web link. Every bind branch fills its holder's own fields, then
 * passes the shared views to the same set of helpers, which set the pin badge, collapse long text,
 * build the inline comment list, show follow or delete, wire the like and detail taps, and open
 * profiles. Like, collect and follow change the entity in memory before their server request goes
 * out, and the like and collect paths then call notifyDataSetChanged so all cards are rebound from
 * the list. Pinning, deleting and following post EventBus events that other screens can react to,
 * and click listeners capture the position they were bound with, so list changes rebind the whole
 * list.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.dto.DeleteArticleDTO;
import com.solvevio.XueTuoBang.community.dto.GetCommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.eventbus.DeleteArticlesEvent;
import com.solvevio.XueTuoBang.community.eventbus.GzNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.adapter.IceCityCommonAdapter;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.dto.ArticleTopDTO;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.DiyDialog;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields below are shared by all cards, not kept per row; textLines, url,
 * iceCityCommonAdapter, sharePopWindow and diyDialog hold only the value left by the most recent
 * bind, tap or dialog. Anything that must be per card has to live on the entity in entities or on
 * the holder.
 */
public class IceCityCirCleFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ViewGroup rootView;
    private Context context;
    private Activity mActivity;
    /**
     * ZERO through NINE double as the number of images in the card, because getItemViewType
     * returns the content node count minus one and node 0 carries the text. TEN is the video card
     * and WEB the link card. onCreateViewHolder switches on these same values, so a new card type
     * needs a constant, a case there and a branch in onBindViewHolder.
     */
    private final int ZERO = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;
    private final int SEVEN = 7;
    private final int EIGHT = 8;
    private final int NINE = 9;
    private final int TEN = 10;
    private final int WEB = 11;
    /**
     * Shared by all video cards: each video bind registers its row with it, and a play tap tells
     * it which position to play. It stays null when a constructor without video arguments was
     * used.
     */
    private GSYVideoHelper smallVideoHelper;
    /**
     * Builder that a play tap fills with the video URL and a title just before startPlay. It is
     * set together with smallVideoHelper by the video-capable constructors.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Passed with the position to both addVideoPlayer and setPlayPositionAndTag, so the helper can
     * match a play request to the row it registered under the same tag.
     */
    public static final String TAG = "TT22";
    /**
     * Written by each pre-draw listener from controlDesTitleText and read straight back inside the
     * same callback, so it only ever holds the line count of the text view measured last.
     */
    private int textLines;
    /**
     * Replaced on every bind by setCommonDataList. After scrolling, it refers to the comment
     * adapter of whichever card was bound last, not to any particular row.
     */
    private IceCityCommonAdapter iceCityCommonAdapter;
    /**
     * Video URL read from content node 1 at the moment of a play tap and then handed to the
     * builder.
     */
    private String url;
    /**
     * Set by showCollectWindow each time a popup opens. The popup's click listener dismisses
     * through this field, so it points at the right popup as long as one popup is open at a time.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * Screen mode given by the caller. "no" hides both the follow and delete controls, "del" shows
     * delete and opens details as "mine", and "favorite" opens details from the title as
     * "favorite". Any other value, including this empty default, shows the follow state.
     */
    private String mineFlag = "";
    /**
     * Read when an article is uncollected from the popup. With "0" the card stays and only its
     * flag changes; any other value also removes the card through delDataPos.
     */
    private String isActivity = "0";
    /**
     * The collect label found in the popup most recently set up by viewSetOnClickListener.
     */
    private TextView collectTv;
    /**
     * Buttons of the delete dialog most recently built by refundDialog; each new dialog replaces
     * both references.
     */
    private Button mDialogDeleteSureBtn,mDialogDeleteCancelBtn;

    /**
     * The delete dialog opened last. The delete success callback closes this instance, so it is
     * the one the user confirmed as long as only one is open.
     */
    private DiyDialog diyDialog;
    /**
     * Request bodies that getDeleteMineArticle and getOtherHomePageData rebuild on each call.
     */
    private DeleteArticleDTO deleteArticleDTO;
    private OtherHomePageDTO otherHomePageDTO;
    /**
     * Each constructor replaces this empty default with the caller's own list object. delDataPos
     * and the setters below therefore change the caller's list as well, and changes the caller
     * makes show up only after a notify call.
     */
    private List<IceCityArticleListEntity> entities = new ArrayList<>();

    /**
     * Constructor without a video helper, with mineFlag left empty so the follow display is used.
     * Binding a card of type TEN calls smallVideoHelper, so lists that may hold articleType "3" or
     * "6" need a constructor that passes one.
     */
    public IceCityCirCleFragmentAdapter(Activity activity,Context context, List<IceCityArticleListEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
    }
    /**
     * Adds the shared video helper and its builder for lists that contain video cards, keeping the
     * default follow display.
     */
    public IceCityCirCleFragmentAdapter(Activity activity,Context context, List<IceCityArticleListEntity> entities, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Sets the screen mode read by setGzAndDeleteView and setThumbsUpAndJumperDetail, without
     * video support.
     */
    public IceCityCirCleFragmentAdapter(Activity activity,Context context, List<IceCityArticleListEntity> entities, String mineFlag) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
        this.mineFlag = mineFlag;
    }

    /**
     * Takes both the screen mode and the video helper with its builder, for mode-specific lists
     * that can hold video cards.
     */
    public IceCityCirCleFragmentAdapter(Activity activity,Context context, List<IceCityArticleListEntity> entities, String mineFlag, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.context = context;
        this.entities = entities;
        this.mActivity = activity;
        this.mineFlag = mineFlag;
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * 删除数据源中的position
     */
    public void delDataPos(int pos){
        // Removing an entry moves every later card up by one. A full rebind follows because click
        // listeners keep the position they were bound with, and rebinding gives the moved cards
        // listeners with their new positions. An index outside zero to size minus one makes
        // List.remove throw.
        entities.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * 点赞
     * @param pos
     */
    public void goThumbsUp(int pos,String flag){
        // Stores "1" or "0" on the entity. The like icon follows on the rebind, when
        // setThumbsUpAndJumperDetail reads the flag again.
        entities.get(pos).setIsThumbsUp(flag);
        notifyDataSetChanged();
    }

    /**
     * 是否收藏
     * @param pos
     */
    public void goIsCollect(int pos,String flag){
        // The stored flag decides the popup's collect label and whether the next collect tap
        // cancels or collects.
        entities.get(pos).setIsCollection(flag);
        notifyDataSetChanged();
    }

    /**
     * The count is kept as a decimal string, so it is parsed, raised and stored back. For "12",
     * the int sum 12 + 1 is computed first and only then joined with "" to give "13". A value that
     * is not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    public void addThumbsUpCount(int pos){
        int count = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount(count+1+"");
        notifyDataSetChanged();
    }
    /**
     * Same string round trip, downward: "12" becomes "11", and the full rebind updates the count
     * text on the card.
     */
    public void subtractThumbsUpCount(int pos){
        int count = Integer.parseInt(entities.get(pos).getThumbsUpCount());
        entities.get(pos).setThumbsUpCount(count-1+"");
        notifyDataSetChanged();
    }

    /**
     * Card type comes from articleType alone for text, video and link, and from the node count for
     * image posts. Types outside ZERO to WEB have no case in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Starts at ZERO, so an articleType that matches no case gets the text-only card, the same
        // as the null check just below.
        int type = ZERO;
        if (entities.get(position).getArticleType() == null){
            return 0;
        }
        switch (entities.get(position).getArticleType()){
            case "1"://0张图片
                type = 0;
                break;
            // For "2" and "5", node 0 holds the text and the remaining nodes the images, so the
            // type equals the image count. For example, four nodes give type 3 and
            // ViewHolderThree. An empty node list keeps type ZERO.
            case "2"://多张图片
            case "5":
                if (entities.get(position).getContentNodes().size() > 0)
                    type = entities.get(position).getContentNodes().size()-1;
                break;
            // "3" and "6" share the video card, whose bind reads content node 1 for both the cover
            // picture and the video URL.
            case "3"://视频
            case "6":
                type = 10;
                break;
            // "4" is the link card, which takes its picture, title and description from the entity
            // fields rather than from content nodes.
            case "4"://网页
                type =11;
                break;
        }
        return type;
    }

    /**
     * Each case inflates its layout into the parent without attaching it, leaving attachment to
     * RecyclerView. The holder constructor then binds the fields with ButterKnife.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder ViewHolder = null;
        switch (viewType) {
            case ZERO:
                ViewHolder = new ViewHolderZero(LayoutInflater.from(context).inflate(R.layout.item_community_zero_img, viewGroup, false));
                break;
            case ONE:
                ViewHolder = new ViewHolderOne(LayoutInflater.from(context).inflate(R.layout.item_community_one_img, viewGroup, false));
                break;
            case TWO:
                ViewHolder = new ViewHolderTow(LayoutInflater.from(context).inflate(R.layout.item_community_two_img, viewGroup, false));
                break;
            case THREE:
                ViewHolder = new ViewHolderThree(LayoutInflater.from(context).inflate(R.layout.item_community_three_img, viewGroup, false));
                break;
            case FOUR:
                ViewHolder = new ViewHolderFour(LayoutInflater.from(context).inflate(R.layout.item_community_four_img, viewGroup, false));
                break;
            case FIVE:
                ViewHolder = new ViewHolderFive(LayoutInflater.from(context).inflate(R.layout.item_community_five_img, viewGroup, false));
                break;
            case SIX:
                ViewHolder = new ViewHolderSix(LayoutInflater.from(context).inflate(R.layout.item_community_six_img, viewGroup, false));
                break;
            case SEVEN:
                ViewHolder = new ViewHolderSeven(LayoutInflater.from(context).inflate(R.layout.item_community_seven_img, viewGroup, false));
                break;
            case EIGHT:
                ViewHolder = new ViewHolderEight(LayoutInflater.from(context).inflate(R.layout.item_community_eight_img, viewGroup, false));
                break;
            case NINE:
                ViewHolder = new ViewHolderNine(LayoutInflater.from(context).inflate(R.layout.item_community_nine_img, viewGroup, false));
                break;
            case TEN:
                ViewHolder = new ViewHolderTen(LayoutInflater.from(context).inflate(R.layout.item_community_play_video, viewGroup, false));
                break;
            case WEB:
                ViewHolder = new ViewHolderWeb(LayoutInflater.from(context).inflate(R.layout.item_community_web, viewGroup, false));
                break;

        }
        return ViewHolder;
    }

    /**
     * A null list reports zero cards instead of failing.
     */
    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }


    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType, so
     * each cast matches its layout. Every branch except the link card reads content node 0 for the
     * card text, so those articles need at least one node. pos is final because the click
     * listeners made here capture it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int pos) {
        if (viewHolder instanceof ViewHolderZero) {
            final ViewHolderZero holderZero = (ViewHolderZero) viewHolder;
            // Sets the pin badge's look, visibility and tap before anything else on the card.
            setMasterStatus(holderZero.mIvCommonZhidingTv,entities,pos);
            holderZero.tvCommonHot.setText(entities.get(pos).getTitle());

            // Avatars go through Universal Image Loader with the avatar options, while post images
            // elsewhere use GlideUtils.
            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderZero.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderZero.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderZero.tvCommonTime.setText(entities.get(pos).getCreateTime());
            // The view bound to tv_common_browse_sum is given the article's comment count.
            holderZero.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            // The card text is the content of node 0, the node the image branches skip when
            // loading pictures.
            holderZero.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            holderZero.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderZero.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            // The collapse check measures at the next pre-draw pass, so it counts the lines of the
            // text set just above, not the text this recycled view showed before.
            controlDesTitleText(holderZero.tvCommonDesTitle, holderZero.mTvCommunityMoreLayout,holderZero.mIvCommonSeeMoreTv, pos);

            // Builds a fresh comment adapter from this article's comment list and sizes the list
            // view to show all of its rows.
            setCommonDataList(holderZero.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            // The follow or delete control, chosen from mineFlag, the login state and whether the
            // logged-in user wrote the article.
            setGzAndDeleteView(holderZero.mIVCommonDeleteTv,holderZero.mIvCommonIsGzTv,entities,mineFlag,pos);
            // Sets the like icon and wires the taps that like the article or open its details,
            // using the same mineFlag.
            setThumbsUpAndJumperDetail(entities,holderZero.ivCommonGood,holderZero.tvCommonDesTitle,holderZero.llCommonDetails,holderZero.ivCommonGoodLayout,holderZero.ivCommonMsg,mineFlag,pos);
            // Avatar and nickname open the author's page, and the comment area opens the article's
            // details.
            shareAndHeardView(entities,holderZero.ivCommonUserPic,holderZero.tvCommonTitle,holderZero.mIvCommonListLayout,pos);
            // Opens the share and collect popup for this card's position.
            holderZero.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderOne) {
            final ViewHolderOne holderOne = (ViewHolderOne) viewHolder;
            setMasterStatus(holderOne.mIvCommonZhidingTv,entities,pos);
            // Two nodes means text in node 0 and one image in node 1; the image is loaded only for
            // that count.
            if (entities.get(pos).getContentNodes().size() == 2){
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderOne.ivCommunityOneImg);
            }
            // Tapping opens the image viewer on slot 1. startImgViewPager passes the slot number
            // through unchanged, along with the URLs of nodes 1 onward.
            holderOne.ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderOne.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderOne.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderOne.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderOne.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderOne.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderOne.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            // TextUtils.isEmpty is true for null and for "", so the text view is hidden in both
            // cases and shown otherwise. Setting VISIBLE in the other branch matters because this
            // holder may be reused from a card that hid it.
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderOne.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderOne.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderOne.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderOne.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            controlDesTitleText(holderOne.tvCommonDesTitle, holderOne.mTvCommunityMoreLayout,holderOne.mIvCommonSeeMoreTv, pos);

            // Same helper sequence as the text-only card, with this holder's views.
            setCommonDataList(holderOne.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderOne.mIVCommonDeleteTv,holderOne.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderOne.ivCommonGood,holderOne.tvCommonDesTitle,holderOne.llCommonDetails,holderOne.ivCommonGoodLayout,holderOne.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderOne.ivCommonUserPic,holderOne.tvCommonTitle,holderOne.mIvCommonListLayout,pos);
            holderOne.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderTow) {
            final ViewHolderTow holderTow = (ViewHolderTow) viewHolder;
            setMasterStatus(holderTow.mIvCommonZhidingTv,entities,pos);
            // Three nodes: text in node 0 and two images in nodes 1 and 2.
            if (entities.get(pos).getContentNodes().size() == 3){
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderTow.ivCommunityTowImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderTow.ivCommunityTowImgTwo);
            }
            // The two image taps open the viewer on slots 1 and 2 of the same URL list.
            holderTow.ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderTow.ivCommunityTowImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            // Hides the text view when node 0's content is null or empty, like the one-image card.
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderTow.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderTow.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }

            holderTow.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderTow.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderTow.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderTow.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderTow.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderTow.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderTow.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            // The text is set after the visibility check here; the collapse check that follows
            // still measures the new text at the next pre-draw.
            holderTow.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderTow.tvCommonDesTitle, holderTow.mTvCommunityMoreLayout,holderTow.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderTow.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderTow.mIVCommonDeleteTv,holderTow.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderTow.ivCommonGood,holderTow.tvCommonDesTitle,holderTow.llCommonDetails,holderTow.ivCommonGoodLayout,holderTow.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderTow.ivCommonUserPic,holderTow.tvCommonTitle,holderTow.mIvCommonListLayout,pos);
            holderTow.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);
                }
            });
        } else if (viewHolder instanceof ViewHolderThree) {
            final ViewHolderThree holderThree = (ViewHolderThree) viewHolder;
            setMasterStatus(holderThree.mIvCommonZhidingTv,entities,pos);
            // Four nodes: text plus three images in nodes 1 to 3, loaded only for that count.
            if (entities.get(pos).getContentNodes().size() == 4){
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderThree.ivCommunityThreeImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderThree.ivCommunityThreeImgTwo);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderThree.ivCommunityThreeImgThree);
            }
            // Each image opens the viewer on its own slot, 1 to 3, with the whole URL list.
            holderThree.ivCommunityThreeImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderThree.ivCommunityThreeImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderThree.ivCommunityThreeImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderThree.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderThree.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderThree.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderThree.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderThree.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderThree.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderThree.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderThree.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderThree.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderThree.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderThree.tvCommonDesTitle, holderThree.mTvCommunityMoreLayout,holderThree.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderThree.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderThree.mIVCommonDeleteTv,holderThree.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderThree.ivCommonGood,holderThree.tvCommonDesTitle,holderThree.llCommonDetails,holderThree.ivCommonGoodLayout,holderThree.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderThree.ivCommonUserPic,holderThree.tvCommonTitle,holderThree.mIvCommonListLayout,pos);
            holderThree.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderFour) {
            final ViewHolderFour holderFour = (ViewHolderFour) viewHolder;
            setMasterStatus(holderFour.mIvCommonZhidingTv,entities,pos);
            // Five nodes: text plus four images in nodes 1 to 4.
            if (entities.get(pos).getContentNodes().size() == 5){
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderFour.ivCommunityFourImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderFour.ivCommunityFourImgTwo);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderFour.ivCommunityFourImgThree);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderFour.ivCommunityFourImgFour);
            }
            // Slots 1 to 4 follow the order of the image views in the layout.
            holderFour.ivCommunityFourImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderFour.ivCommunityFourImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderFour.ivCommunityFourImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderFour.ivCommunityFourImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderFour.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderFour.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderFour.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderFour.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderFour.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderFour.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderFour.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderFour.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderFour.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderFour.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderFour.tvCommonDesTitle, holderFour.mTvCommunityMoreLayout,holderFour.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderFour.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderFour.mIVCommonDeleteTv,holderFour.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderFour.ivCommonGood,holderFour.tvCommonDesTitle,holderFour.llCommonDetails,holderFour.ivCommonGoodLayout,holderFour.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderFour.ivCommonUserPic,holderFour.tvCommonTitle,holderFour.mIvCommonListLayout,pos);
            holderFour.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderFive) {
            final ViewHolderFive holderFive = (ViewHolderFive) viewHolder;
            setMasterStatus(holderFive.mIvCommonZhidingTv,entities,pos);
            // Six nodes: text plus five images in nodes 1 to 5.
            if (entities.get(pos).getContentNodes().size() == 6){
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderFive.ivCommunityFiveImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderFive.ivCommunityFiveImgTwo);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderFive.ivCommunityFiveImgThree);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderFive.ivCommunityFiveImgFour);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(5).getUrl(), holderFive.ivCommunityFiveImgFive);
            }
            // Slots 1 to 5 match the node index of each image.
            holderFive.ivCommunityFiveImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderFive.ivCommunityFiveImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderFive.ivCommunityFiveImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderFive.ivCommunityFiveImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            holderFive.ivCommunityFiveImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,5);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderFive.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderFive.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderFive.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderFive.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderFive.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderFive.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderFive.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderFive.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderFive.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderFive.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderFive.tvCommonDesTitle, holderFive.mTvCommunityMoreLayout,holderFive.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderFive.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderFive.mIVCommonDeleteTv,holderFive.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderFive.ivCommonGood,holderFive.tvCommonDesTitle,holderFive.llCommonDetails,holderFive.ivCommonGoodLayout,holderFive.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderFive.ivCommonUserPic,holderFive.tvCommonTitle,holderFive.mIvCommonListLayout,pos);
            holderFive.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderSix) {
            final ViewHolderSix holderSix = (ViewHolderSix) viewHolder;
            setMasterStatus(holderSix.mIvCommonZhidingTv,entities,pos);
            // These six loads have no size check. This card is chosen when getItemViewType
            // computed type 6, which for articleType "2" or "5" means seven nodes, so indexes 1 to
            // 6 exist for those types.
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderSix.ivCommunitySixImgOne);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderSix.ivCommunitySixImgTwo);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderSix.ivCommunitySixImgThree);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderSix.ivCommunitySixImgFour);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(5).getUrl(), holderSix.ivCommunitySixImgFive);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(6).getUrl(), holderSix.ivCommunitySixImgSix);
            // Each of the six views opens the viewer on slot 1 to 6, matching the node it was
            // loaded from.
            holderSix.ivCommunitySixImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderSix.ivCommunitySixImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderSix.ivCommunitySixImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderSix.ivCommunitySixImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            holderSix.ivCommunitySixImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,5);
                }
            });
            holderSix.ivCommunitySixImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,6);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderSix.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderSix.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderSix.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderSix.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderSix.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderSix.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderSix.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderSix.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderSix.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderSix.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderSix.tvCommonDesTitle, holderSix.mTvCommunityMoreLayout,holderSix.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderSix.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderSix.mIVCommonDeleteTv,holderSix.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderSix.ivCommonGood,holderSix.tvCommonDesTitle,holderSix.llCommonDetails,holderSix.ivCommonGoodLayout,holderSix.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderSix.ivCommonUserPic,holderSix.tvCommonTitle,holderSix.mIvCommonListLayout,pos);
            holderSix.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderSeven) {
            final ViewHolderSeven holderSeven = (ViewHolderSeven) viewHolder;
            setMasterStatus(holderSeven.mIvCommonZhidingTv,entities,pos);
            // As with the six-image card, type 7 comes from eight nodes, so indexes 1 to 7 are
            // read without a check.
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderSeven.ivCommunitySevenImgOne);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderSeven.ivCommunitySevenImgTwo);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderSeven.ivCommunitySevenImgThree);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderSeven.ivCommunitySevenImgFour);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(5).getUrl(), holderSeven.ivCommunitySevenImgFive);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(6).getUrl(), holderSeven.ivCommunitySevenImgSix);
            GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(7).getUrl(), holderSeven.ivCommunitySevenImgSeven);
            // Slots 1 to 7 follow the node each image was loaded from.
            holderSeven.ivCommunitySevenImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderSeven.ivCommunitySevenImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderSeven.ivCommunitySevenImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderSeven.ivCommunitySevenImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            holderSeven.ivCommunitySevenImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,5);
                }
            });
            holderSeven.ivCommunitySevenImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,6);
                }
            });
            holderSeven.ivCommunitySevenImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,7);
                }
            });

            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderSeven.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderSeven.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderSeven.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderSeven.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderSeven.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderSeven.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderSeven.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderSeven.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderSeven.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderSeven.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderSeven.tvCommonDesTitle, holderSeven.mTvCommunityMoreLayout,holderSeven.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderSeven.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderSeven.mIVCommonDeleteTv,holderSeven.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderSeven.ivCommonGood,holderSeven.tvCommonDesTitle,holderSeven.llCommonDetails,holderSeven.ivCommonGoodLayout,holderSeven.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderSeven.ivCommonUserPic,holderSeven.tvCommonTitle,holderSeven.mIvCommonListLayout,pos);
            holderSeven.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderEight) {
            final ViewHolderEight holderEight = (ViewHolderEight) viewHolder;
            setMasterStatus(holderEight.mIvCommonZhidingTv,entities,pos);
            // Nine nodes: text plus eight images in nodes 1 to 8.
            if (entities.get(pos).getContentNodes().size() == 9) {
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderEight.ivCommunityEightImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderEight.ivCommunityEightImgTwo);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderEight.ivCommunityEightImgThree);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderEight.ivCommunityEightImgFour);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(5).getUrl(), holderEight.ivCommunityEightImgFive);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(6).getUrl(), holderEight.ivCommunityEightImgSix);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(7).getUrl(), holderEight.ivCommunityEightImgSeven);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(8).getUrl(), holderEight.ivCommunityEightImgEight);
            }
            holderEight.ivCommunityEightImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderEight.ivCommunityEightImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderEight.ivCommunityEightImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderEight.ivCommunityEightImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            holderEight.ivCommunityEightImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,5);
                }
            });
            holderEight.ivCommunityEightImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,6);
                }
            });
            // The eighth image's listener is set before the seventh's. Each one captures its own
            // slot number, so the order makes no difference.
            holderEight.ivCommunityEightImgEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,8);
                }
            });
            holderEight.ivCommunityEightImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,7);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderEight.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderEight.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderEight.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderEight.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderEight.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderEight.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderEight.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderEight.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderEight.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderEight.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderEight.tvCommonDesTitle, holderEight.mTvCommunityMoreLayout,holderEight.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderEight.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderEight.mIVCommonDeleteTv,holderEight.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderEight.ivCommonGood,holderEight.tvCommonDesTitle,holderEight.llCommonDetails,holderEight.ivCommonGoodLayout,holderEight.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderEight.ivCommonUserPic,holderEight.tvCommonTitle,holderEight.mIvCommonListLayout,pos);
            holderEight.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderNine) {
            final ViewHolderNine holderNine = (ViewHolderNine) viewHolder;
            setMasterStatus(holderNine.mIvCommonZhidingTv,entities,pos);
            // Ten nodes: text plus nine images. Type 9 is the largest image card among the
            // constants.
            if (entities.get(pos).getContentNodes().size() == 10) {
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(1).getUrl(), holderNine.ivCommunityNineImgOne);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(2).getUrl(), holderNine.ivCommunityNineImgTwo);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(3).getUrl(), holderNine.ivCommunityNineImgThree);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(4).getUrl(), holderNine.ivCommunityNineImgFour);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(5).getUrl(), holderNine.ivCommunityNineImgFive);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(6).getUrl(), holderNine.ivCommunityNineImgSix);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(7).getUrl(), holderNine.ivCommunityNineImgSeven);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(8).getUrl(), holderNine.ivCommunityNineImgEight);
                GlideUtils.loadImageView(context, entities.get(pos).getContentNodes().get(9).getUrl(), holderNine.ivCommunityNineImgNine);
            }
            holderNine.ivCommunityNineImgOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,1);
                }
            });
            holderNine.ivCommunityNineImgTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,2);
                }
            });
            holderNine.ivCommunityNineImgThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,3);
                }
            });
            holderNine.ivCommunityNineImgFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,4);
                }
            });
            holderNine.ivCommunityNineImgFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,5);
                }
            });
            holderNine.ivCommunityNineImgSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,6);
                }
            });
            // Listeners for slots 9, 7 and 8 are set out of order; each keeps its own slot number.
            holderNine.ivCommunityNineImgNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,9);
                }
            });
            holderNine.ivCommunityNineImgSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,7);
                }
            });
            holderNine.ivCommunityNineImgEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startImgViewPager(pos,8);
                }
            });
            if (TextUtils.isEmpty(entities.get(pos).getContentNodes().get(0).getContent())){
                holderNine.tvCommonDesTitle.setVisibility(View.GONE);
            }else{
                holderNine.tvCommonDesTitle.setVisibility(View.VISIBLE);
            }
            holderNine.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            holderNine.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            holderNine.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),holderNine.ivCommonUserPic,ImageOptions.getAvatarOptions());
            holderNine.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            holderNine.tvCommonTime.setText(entities.get(pos).getCreateTime());
            holderNine.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            holderNine.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            controlDesTitleText(holderNine.tvCommonDesTitle, holderNine.mTvCommunityMoreLayout,holderNine.mIvCommonSeeMoreTv, pos);

            setCommonDataList(holderNine.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(holderNine.mIVCommonDeleteTv,holderNine.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,holderNine.ivCommonGood,holderNine.tvCommonDesTitle,holderNine.llCommonDetails,holderNine.ivCommonGoodLayout,holderNine.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,holderNine.ivCommonUserPic,holderNine.tvCommonTitle,holderNine.mIvCommonListLayout,pos);
            holderNine.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
        } else if (viewHolder instanceof ViewHolderTen) {
            final ViewHolderTen viewHolderTen = (ViewHolderTen) viewHolder;
            setMasterStatus(viewHolderTen.mIvCommonZhidingTv,entities,pos);
            // A new cover view is made on every bind and handed to the video helper, so a reused
            // holder never keeps the previous card's cover object.
            viewHolderTen.imageView = new ImageView(context);
            viewHolderTen.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // The cover picture comes from the headImg field of content node 1, the same node
            // whose url is played on tap.
            GlideUtils.loadImageView(context,entities.get(pos).getContentNodes().get(1).getHeadImg(), viewHolderTen.imageView);
            // Registers this position with the helper, passing the cover, the container that will
            // hold the player and the play button, under TAG.
            smallVideoHelper.addVideoPlayer(pos, viewHolderTen.imageView, TAG, viewHolderTen.videoContainer, viewHolderTen.playerBtn);
            viewHolderTen.playerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests a full rebind of the list before this card is recorded as the
                    // playing position under TAG.
                    notifyDataSetChanged();
                    smallVideoHelper.setPlayPositionAndTag(pos, TAG);
                    // The URL is read from the entity at tap time and written into the shared
                    // builder before startPlay. The title is built from the position, so pos 4
                    // gives "title 4".
                    url = entities.get(pos).getContentNodes().get(1).getUrl();
                    gsySmallVideoHelperBuilder.setVideoTitle("title " + pos).setUrl(url);
                    smallVideoHelper.startPlay();
                }
            });

            // The rest of the video card follows the same text, author and helper sequence as the
            // image cards.
            viewHolderTen.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),viewHolderTen.ivCommonUserPic,ImageOptions.getAvatarOptions());
            viewHolderTen.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            viewHolderTen.tvCommonTime.setText(entities.get(pos).getCreateTime());
            viewHolderTen.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            // The video card shows node 0's content as its text, like the image cards.
            viewHolderTen.tvCommonDesTitle.setText(entities.get(pos).getContentNodes().get(0).getContent());
            viewHolderTen.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            viewHolderTen.tvCommonAddress.setText(entities.get(pos).getSendAddress());
            controlDesTitleText(viewHolderTen.tvCommonDesTitle, viewHolderTen.mTvCommunityMoreLayout,viewHolderTen.mIvCommonSeeMoreTv, pos);
            setCommonDataList(viewHolderTen.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(viewHolderTen.mIVCommonDeleteTv,viewHolderTen.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,viewHolderTen.ivCommonGood,viewHolderTen.tvCommonDesTitle,viewHolderTen.llCommonDetails,viewHolderTen.ivCommonGoodLayout,viewHolderTen.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,viewHolderTen.ivCommonUserPic,viewHolderTen.tvCommonTitle,viewHolderTen.mIvCommonListLayout,pos);
            viewHolderTen.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);
                }
            });
        }else if (viewHolder instanceof ViewHolderWeb) {
            final ViewHolderWeb viewHolderWeb = (ViewHolderWeb) viewHolder;
            setMasterStatus(viewHolderWeb.mIvCommonZhidingTv,entities,pos);
            // The link card's picture comes from listImage instead of a content node.
            GlideUtils.loadImageView(context,entities.get(pos).getListImage(),viewHolderWeb.ivCommunityWebImg);
            viewHolderWeb.tvCommonHot.setText(entities.get(pos).getTitle());

            ImageLoader.getInstance().displayImage(entities.get(pos).getSnowAppUser().getHeadImg(),viewHolderWeb.ivCommonUserPic,ImageOptions.getAvatarOptions());
            viewHolderWeb.tvCommonTitle.setText(entities.get(pos).getSnowAppUser().getNickName());
            viewHolderWeb.tvCommonTime.setText(entities.get(pos).getCreateTime());
            viewHolderWeb.tvCommonBrowseSum.setText(entities.get(pos).getCommentCount());

            // Here the collapsible text view shows the title, and tv_common_des shows the
            // description.
            viewHolderWeb.tvCommonDesTitle.setText(entities.get(pos).getTitle());
            viewHolderWeb.tvCommonDes.setText(entities.get(pos).getDescription());
            // The "".equals test comes first and is false for null, so the null test after it
            // catches a missing title. Either case hides the view.
            if ("".equals(entities.get(pos).getTitle())||entities.get(pos).getTitle() == null)
                viewHolderWeb.tvCommonDesTitle.setVisibility(View.GONE);
            else
                viewHolderWeb.tvCommonDesTitle.setVisibility(View.VISIBLE);

            // Same rule for the description: hidden when it is empty or null, shown otherwise.
            if ("".equals(entities.get(pos).getDescription())||entities.get(pos).getDescription() == null)
                viewHolderWeb.tvCommonDes.setVisibility(View.GONE);
            else
                viewHolderWeb.tvCommonDes.setVisibility(View.VISIBLE);
            viewHolderWeb.ivCommonThumbsUpCount.setText(entities.get(pos).getThumbsUpCount());
            viewHolderWeb.tvCommonAddress.setText(entities.get(pos).getSendAddress());

            // The collapse check runs on the title view in this card.
            controlDesTitleText(viewHolderWeb.tvCommonDesTitle, viewHolderWeb.mTvCommunityMoreLayout,viewHolderWeb.mIvCommonSeeMoreTv, pos);

            setCommonDataList(viewHolderWeb.mIvCommonListLv,entities.get(pos).getArticleId(),pos);
            setGzAndDeleteView(viewHolderWeb.mIVCommonDeleteTv,viewHolderWeb.mIvCommonIsGzTv,entities,mineFlag,pos);
            setThumbsUpAndJumperDetail(entities,viewHolderWeb.ivCommonGood,viewHolderWeb.tvCommonDesTitle,viewHolderWeb.llCommonDetails,viewHolderWeb.ivCommonGoodLayout,viewHolderWeb.ivCommonMsg,mineFlag,pos);
            shareAndHeardView(entities,viewHolderWeb.ivCommonUserPic,viewHolderWeb.tvCommonTitle,viewHolderWeb.mIvCommonListLayout,pos);
            viewHolderWeb.ivCommonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCollectWindow(pos,view);

                }
            });
            // Tapping the picture opens the article's details in mode "0", whatever mineFlag
            // holds.
            viewHolderWeb.ivCommunityWebImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"0");
                }
            });
        }
    }


    public void setRootView(ViewGroup root){
        this.rootView = root;
    }

    /**
     * 设置点赞
     * @param pos
     */
    private void setThumbsUP(int pos) {
        // A user who is not logged in is sent to log in, and nothing changes. Otherwise the flag
        // and count change first and the request follows. With flag "1" and count "8", the card
        // becomes "0" and "7" and the cancel endpoint is posted; with any other flag, it becomes
        // "1" and "9" and the like endpoint is posted.
        if (!PrefUtils.getInstance(context).isLogin()){
            UserUiGoto.gotoLogin(context);
        }else {
            String url;
            if ("1".equals(entities.get(pos).getIsThumbsUp())) {
                goThumbsUp(pos, "0");
                subtractThumbsUpCount(pos);
                url = "article/cancelArticleThumbsUp.do";
                postThumbsUP(url, pos);
            } else {
                goThumbsUp(pos, "1");
                addThumbsUpCount(pos);
                url = "article/articleThumbsUp.do";
                postThumbsUP(url, pos);
            }
        }
    }

    /**
     * The DTO carries the article id and three empty strings. The response is not read, so the
     * card keeps the change made before the call.
     */
    private void postThumbsUP(String url , int pos) {
        CommunityApiClient.setThumbs_Up(context, url,  new CommunityArticleCommentDTO(
                entities.get(pos).getArticleId(),"","",""
        ), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {

            }
        });
    }

    /**
     * The popup's buttons are wired before the popup is built. This works because their listener
     * reads sharePopWindow only when clicked, and by then the assignment below has run.
     */
    private void showCollectWindow(int pos, View v) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent. The builder gives it full width and wrap height, and it is
        // shown with Gravity.BOTTOM and no offsets, anchored on the tapped view.
        View popView = inflater.inflate(R.layout.layout_share_pop, null);
        //处理popWindow 显示内容
        viewSetOnClickListener(popView,pos);
        //创建并显示popWindow
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(popView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Dismissal only writes a log line.
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }



    /**
     * One listener serves every popup button and branches on the clicked view's id. pos is final,
     * so the listener acts on the card that opened the popup.
     */
    private void viewSetOnClickListener(View contentView, final int pos) {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        // For SHARE_MEDIA.WEIXIN_CIRCLE, text is the first non-empty content of a
                        // node typed "1", and imgUrl is the first url of a node typed "2". Any
                        // node typed "3" overwrites imgUrl with its headImg. For nodes typed 1, 2,
                        // 2 holding "hi", u1 and u2, the result is "hi" and u1.
                        String text = "";
                        String imgUrl = "";
                        for (int i = 0; i < entities.get(pos).getContentNodes().size() ; i++) {
                            if ("1".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())&&TextUtils.isEmpty(text)){
                                text = entities.get(pos).getContentNodes().get(i).getContent();
                            }else if ("2".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())&&TextUtils.isEmpty(imgUrl)){
                                imgUrl = entities.get(pos).getContentNodes().get(i).getUrl();
                            }else if ("3".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())){
                                imgUrl = entities.get(pos).getContentNodes().get(i).getHeadImg();
                            }
                        }

                        // Shares a link built from the article id, author nickname, title, text
                        // and image, through mActivity.
                        UMengShareUtils.UMShareLink(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE,entities.get(pos).getArticleId(),entities.get(pos).getSnowAppUser().getNickName(),entities.get(pos).getTitle(),text,imgUrl);
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        // There is no emptiness guard in this loop, so the last node of each type
                        // wins. The same nodes "hi", u1, u2 give "hi" and u2 for
                        // SHARE_MEDIA.WEIXIN.
                        String text2 = "";
                        String imgUrl2 = "";
                        for (int i = 0; i < entities.get(pos).getContentNodes().size() ; i++) {
                            if ("1".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())){
                                text2 = entities.get(pos).getContentNodes().get(i).getContent();
                            }else if ("2".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())){
                                imgUrl2 = entities.get(pos).getContentNodes().get(i).getUrl();
                            }else if ("3".equals(entities.get(pos).getContentNodes().get(i).getContentNodeType())){
                                imgUrl2 = entities.get(pos).getContentNodes().get(i).getHeadImg();
                            }
                        }

                        UMengShareUtils.UMShareLink(mActivity,SHARE_MEDIA.WEIXIN,entities.get(pos).getArticleId(),entities.get(pos).getSnowAppUser().getNickName(),entities.get(pos).getTitle(),text2,imgUrl2);
                        break;
                    // The ll_sina_share, ll_qq_share and ll_zone_share entries and the report
                    // entry only close the popup.
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        // The login check comes before the dismiss, so a user who is not logged in
                        // is sent to log in while the popup is not dismissed here.
                        if (!PrefUtils.getInstance(context).isLogin()){
                            UserUiGoto.gotoLogin(context);
                        }else {
                            sharePopWindow.dissmiss();
                            // With flag "1", the cancel request goes out and the flag becomes "0",
                            // and where isActivity is not "0" the card is also removed. Any other
                            // flag sends the collect request and sets "1". The local change runs
                            // right after the request is sent and does not wait for the response.
                            if (entities.get(pos).getIsCollection().equals("1")) {
                                setCollectDatas("article/cancelCollectionArticle.do", pos);
                                goIsCollect(pos, "0");
                                if (!isActivity.equals("0")){
                                    delDataPos(pos);
                                }
                            } else {
                                setCollectDatas("article/collectionArticle.do", pos);
                                goIsCollect(pos, "1");
                            }
                        }
                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;
                }
            }
        };

        // The report entry shares the same listener.
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        // The collect label is set from the current flag before the popup shows: red text when the
        // article is collected, gray_33 otherwise.
        if (entities.get(pos).getIsCollection().equals("1")) {
            ((TextView) (contentView.findViewById(R.id.tv_community_collect))).setText("取消收藏");
            ((TextView) (contentView.findViewById(R.id.tv_community_collect))).setTextColor(context.getResources().getColor(R.color.red));
        }else{
            ((TextView) (contentView.findViewById(R.id.tv_community_collect))).setText("收藏");
            ((TextView) (contentView.findViewById(R.id.tv_community_collect))).setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        collectTv = (TextView) contentView.findViewById(R.id.tv_community_collect);
        // The remaining popup buttons share the same listener.
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }

    /**
     * Posts the article id to the given collect or cancel endpoint and shows the server's message
     * as a toast on success.
     */
    private void setCollectDatas(String url, final int pos) {
        CommunityApiClient.setCollectDatas(context, url, new GetCommunityDetailsDTO(
                entities.get(pos).getArticleId()
        ), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                ToastUtils.showShort(context,result.getMsg());

            }
        });
    }

    /**
     * Collects the url of every node after node 0, so four nodes give three URLs in order, and
     * defaultImg is passed through as the slot to open. With no nodes, the loop bound is -1 and
     * the list stays empty.
     */
    private void startImgViewPager(int pos,int defaultImg){
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < entities.get(pos).getContentNodes().size()-1; i++) {
            strings.add(entities.get(pos).getContentNodes().get(i + 1).getUrl());
        }
        HomeUiGoto.gotoBannerActivity(context, defaultImg, strings);
    }

    /**
     * Holder for the two-image card. Its comment list is a NoScrollListView, which
     * setCommonDataList accepts as a ListView.
     */
    public class ViewHolderTow extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderTow(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView by id, so field order
            // does not matter, and it throws when a required id is absent from the layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the one-image card. Like the text-only holder, it declares its comment list as a
     * plain ListView.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;

        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        ListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        public ViewHolderOne(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the text-only card. It binds the same shared ids as the other cards but no image
     * views.
     */
    public class ViewHolderZero extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        ListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        public ViewHolderZero(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for the three-image card, with three image ids on top of the shared set.
     */
    public class ViewHolderThree extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the four-image card, with four image ids on top of the shared set.
     */
    public class ViewHolderFour extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderFour(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the five-image card, with five image ids.
     */
    public class ViewHolderFive extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_five_img_one)
        ImageView ivCommunityFiveImgOne;
        @BindView(R.id.iv_community_five_img_two)
        ImageView ivCommunityFiveImgTwo;
        @BindView(R.id.iv_community_five_img_three)
        ImageView ivCommunityFiveImgThree;
        @BindView(R.id.iv_community_five_img_four)
        ImageView ivCommunityFiveImgFour;
        @BindView(R.id.iv_community_five_img_five)
        ImageView ivCommunityFiveImgFive;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderFive(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the six-image card, whose bind loads all six images without a size check.
     */
    public class ViewHolderSix extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_six_img_one)
        ImageView ivCommunitySixImgOne;
        @BindView(R.id.iv_community_six_img_two)
        ImageView ivCommunitySixImgTwo;
        @BindView(R.id.iv_community_six_img_three)
        ImageView ivCommunitySixImgThree;
        @BindView(R.id.iv_community_six_img_four)
        ImageView ivCommunitySixImgFour;
        @BindView(R.id.iv_community_six_img_five)
        ImageView ivCommunitySixImgFive;
        @BindView(R.id.iv_community_six_img_six)
        ImageView ivCommunitySixImgSix;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderSix(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the seven-image card, whose bind also loads without a size check.
     */
    public class ViewHolderSeven extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_seven_img_one)
        ImageView ivCommunitySevenImgOne;
        @BindView(R.id.iv_community_seven_img_two)
        ImageView ivCommunitySevenImgTwo;
        @BindView(R.id.iv_community_seven_img_three)
        ImageView ivCommunitySevenImgThree;
        @BindView(R.id.iv_community_seven_img_four)
        ImageView ivCommunitySevenImgFour;
        @BindView(R.id.iv_community_seven_img_five)
        ImageView ivCommunitySevenImgFive;
        @BindView(R.id.iv_community_seven_img_six)
        ImageView ivCommunitySevenImgSix;
        @BindView(R.id.iv_community_seven_img_seven)
        ImageView ivCommunitySevenImgSeven;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderSeven(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the eight-image card, loaded only when the article has nine nodes.
     */
    public class ViewHolderEight extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_eight_img_one)
        ImageView ivCommunityEightImgOne;
        @BindView(R.id.iv_community_eight_img_two)
        ImageView ivCommunityEightImgTwo;
        @BindView(R.id.iv_community_eight_img_three)
        ImageView ivCommunityEightImgThree;
        @BindView(R.id.iv_community_eight_img_four)
        ImageView ivCommunityEightImgFour;
        @BindView(R.id.iv_community_eight_img_five)
        ImageView ivCommunityEightImgFive;
        @BindView(R.id.iv_community_eight_img_six)
        ImageView ivCommunityEightImgSix;
        @BindView(R.id.iv_community_eight_img_seven)
        ImageView ivCommunityEightImgSeven;
        @BindView(R.id.iv_community_eight_img_eight)
        ImageView ivCommunityEightImgEight;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderEight(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the nine-image card, loaded only when the article has ten nodes.
     */
    public class ViewHolderNine extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;

        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_community_nine_img_one)
        ImageView ivCommunityNineImgOne;
        @BindView(R.id.iv_community_nine_img_two)
        ImageView ivCommunityNineImgTwo;
        @BindView(R.id.iv_community_nine_img_three)
        ImageView ivCommunityNineImgThree;
        @BindView(R.id.iv_community_nine_img_four)
        ImageView ivCommunityNineImgFour;
        @BindView(R.id.iv_community_nine_img_five)
        ImageView ivCommunityNineImgFive;
        @BindView(R.id.iv_community_nine_img_six)
        ImageView ivCommunityNineImgSix;
        @BindView(R.id.iv_community_nine_img_seven)
        ImageView ivCommunityNineImgSeven;
        @BindView(R.id.iv_community_nine_img_eight)
        ImageView ivCommunityNineImgEight;
        @BindView(R.id.iv_community_nine_img_nine)
        ImageView ivCommunityNineImgNine;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;

        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;


        public ViewHolderNine(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the video card. Besides the shared ids, it binds the player container and the
     * play button.
     */
    public class ViewHolderTen extends RecyclerView.ViewHolder{
        /**
         * Not bound from the layout; onBindViewHolder creates a new cover view here on each bind.
         */
        ImageView imageView;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        /**
         * Container in which the video helper places the player for this row.
         */
        @BindView(R.id.list_item_container)
        FrameLayout videoContainer;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        /**
         * Play button registered with the helper and tapped to start this row's video.
         */
        @BindView(R.id.list_item_btn)
        ImageView playerBtn;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;

        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;

        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;

        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        public ViewHolderTen(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the link card. It adds the link picture and uses tv_common_des for the
     * description.
     */
    public class ViewHolderWeb extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.tv_common_address)
        TextView tvCommonAddress;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_list_layout)
        LinearLayout mIvCommonListLayout;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_time)
        TextView tvCommonTime;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.tv_common_des)
        TextView tvCommonDes;
        @BindView(R.id.tv_common_is_zd_tv)
        TextView mIvCommonZhidingTv;
        @BindView(R.id.iv_common_is_gz_tv)
        TextView mIvCommonIsGzTv;
        @BindView(R.id.iv_common_delete_tv)
        TextView mIVCommonDeleteTv;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_list_lv)
        NoScrollListView mIvCommonListLv;
        /**
         * Link picture, loaded from listImage; tapping it opens the article's details.
         */
        @BindView(R.id.iv_community_web_img)
        ImageView ivCommunityWebImg;
        @BindView(R.id.tv_community_more_layout)
        LinearLayout mTvCommunityMoreLayout;
        @BindView(R.id.iv_common_see_more_tv)
        TextView mIvCommonSeeMoreTv;
        @BindView(R.id.tv_common_des_title)
        TextView tvCommonDesTitle;
        public ViewHolderWeb(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    int firstVisibleItem, lastVisibleItem;
    /**
     * Set only through setMaster. Together with a login, it makes the pin badge visible.
     */
    boolean isMaster = false;
    /**
     * Nothing here clears the flag again, and cards bound before the call keep a hidden badge
     * until they are rebound.
     */
    public void setMaster(){
        isMaster = true;
    }
    /**
     * Chooses the pinned or unpinned look from is_top, and on tap sends the unpin request when
     * is_top is "1" and the pin request otherwise. is_top is read from the entity at tap time and
     * is not changed here, so the badge keeps its look until the entity changes and the card is
     * rebound. A refresh event is posted only when the server message equals the literal checked
     * below; any other message is just shown as a toast.
     */
    private void setMasterStatus(TextView mIvCommonZhidingTv, final List<IceCityArticleListEntity> entities, final int pos) {
        if ("1".equals(entities.get(pos).getIs_top())){
            mIvCommonZhidingTv.setBackgroundResource(R.drawable.home_ygz);
            mIvCommonZhidingTv.setTextColor(context.getResources().getColor(R.color.white));
            mIvCommonZhidingTv.setText("已置顶");
        }else{
            mIvCommonZhidingTv.setBackgroundResource(R.drawable.ic_snow_zd);
            mIvCommonZhidingTv.setTextColor(context.getResources().getColor(R.color.color333));
            mIvCommonZhidingTv.setText("置顶");

        }
        // The badge shows only when setMaster was called and a user is logged in; otherwise it is
        // removed from the layout.
        if (isMaster && PrefUtils.getInstance(context).isLogin()){
            mIvCommonZhidingTv.setVisibility(View.VISIBLE);
        }else{
            mIvCommonZhidingTv.setVisibility(View.GONE);
        }
        mIvCommonZhidingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleTopDTO top = new ArticleTopDTO();
                top.setArticleId(entities.get(pos).getArticleId());
                if ("1".equals(entities.get(pos).getIs_top())){
                    HomeApiClient.delArticleTop(context, top, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            ToastUtil.showShort(context,result.getMsg());
                            if ("成功".equals(result.getMsg()))goNoticeRefreshCommunity();
                        }
                    });
                }else{
                    HomeApiClient.setArticleTop(context, top, new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            ToastUtil.showShort(context,result.getMsg());
                            if ("成功".equals(result.getMsg()))goNoticeRefreshCommunity();

                        }
                    });
                }
            }
        });
    }
    /**
     * Posts a CommunityRefreshEventBus with refresh set to true on the default EventBus, for
     * subscribers that reload the feed.
     */
    private void goNoticeRefreshCommunity(){
        CommunityRefreshEventBus refresh = new CommunityRefreshEventBus();
        refresh.setRefresh(true);
        EventBus.getDefault().post(refresh);
    }
    /*
     * 控制DesTitleTextLayout
     * */
    private void controlDesTitleText(final TextView tvCommonDesTitle, final LinearLayout mTvCommunityMoreLayout, TextView mIvCommonSeeMoreTv, final int pos) {
        // Resets the text to unlimited lines first, because a reused holder may still be capped at
        // three from another card, and only then measures.
        tvCommonDesTitle.setMaxLines(Integer.MAX_VALUE);
        // The pre-draw listener removes itself on its first call, so it measures once per bind.
        // Returning false cancels that frame's draw, so the view is drawn again with the new
        // limit. For example, five lines give a cap of three and a visible more layout, while
        // three lines or fewer hide it.
        tvCommonDesTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvCommonDesTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                textLines = tvCommonDesTitle.getLineCount();
                if (textLines > 3) {
                    tvCommonDesTitle.setMaxLines(3);
                    mTvCommunityMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    mTvCommunityMoreLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Tapping the more layout hides it and lifts the line cap, showing the full text until the
        // next bind resets it.
        mTvCommunityMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCommunityMoreLayout.setVisibility(View.GONE);
                tvCommonDesTitle.setMaxLines(Integer.MAX_VALUE);
            }
        });
        // The see-more view appears only when the article's comment list has exactly three
        // entries.
        if (entities.get(pos).getCommentArticleVoList().size() == 3) {
            mIvCommonSeeMoreTv.setVisibility(View.VISIBLE);
        } else {
            mIvCommonSeeMoreTv.setVisibility(View.GONE);
        }
    }


    /**
     * 评论列表设置
     * @param mIvCommonListLv
     * @param articleId 　文章的id
     * 文章评论列表
     * @param pos
     */
    private void setCommonDataList(ListView mIvCommonListLv, final String articleId, final int pos) {
        // A new IceCityCommonAdapter is made from the article's comment list and id on each bind,
        // so a reused list view shows this card's comments.
        iceCityCommonAdapter = new IceCityCommonAdapter(mActivity,entities.get(pos).getCommentArticleVoList(),articleId);
        mIvCommonListLv.setAdapter(iceCityCommonAdapter);
        // Sizes the list view to the total height of its rows so that every comment appears inside
        // the card.
        setListViewHeightBasedOnChildren(mIvCommonListLv);
        iceCityCommonAdapter.notifyDataSetChanged();
    }

    /**
     *  关注与删除的状态显示
     * @param mIVCommonDeleteTv
     * @param mIvCommonIsGzTv
     * @param entities
     * @param mineFlag
     * @param pos
     */
    private void setGzAndDeleteView(TextView mIVCommonDeleteTv, final TextView mIvCommonIsGzTv, final  List<IceCityArticleListEntity> entities, final  String mineFlag, final int pos) {
        // "no" hides both controls, and "del" shows only delete. In any other mode, the follow
        // control is hidden when the logged-in user wrote the article. Otherwise it shows the
        // unfollowed look when isFans is "0" and the followed look for any other value, and a user
        // who is not logged in gets the unfollowed look.
        if ("no".equals(mineFlag)){
            mIvCommonIsGzTv.setVisibility(View.GONE);
            mIVCommonDeleteTv.setVisibility(View.GONE);
        }else if ("del".equals(mineFlag)){
            mIvCommonIsGzTv.setVisibility(View.GONE);
            mIVCommonDeleteTv.setVisibility(View.VISIBLE);
        }else{
            if (PrefUtils.getInstance(context).isLogin()){
                if (entities.get(pos).getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())){
                    mIvCommonIsGzTv.setVisibility(View.GONE);
                }else if ("0".equals(entities.get(pos).getSnowAppUser().getIsFans())){
                    mIvCommonIsGzTv.setVisibility(View.VISIBLE);
                    mIvCommonIsGzTv.setBackgroundResource(R.drawable.home_gz);
                    mIvCommonIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mIvCommonIsGzTv.setText("关注");
                }else{
                    mIvCommonIsGzTv.setVisibility(View.VISIBLE);
                    mIvCommonIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                    mIvCommonIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mIvCommonIsGzTv.setText("已关注");
                }
            }else{
                mIvCommonIsGzTv.setVisibility(View.VISIBLE);
                mIvCommonIsGzTv.setBackgroundResource(R.drawable.home_gz);
                mIvCommonIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                mIvCommonIsGzTv.setText("关注");
            }
        }
        // The delete tap opens a confirm dialog for this card's article id.
        mIVCommonDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refundDialog(entities.get(pos).getArticleId());
            }
        });
        // The follow tap needs a login and otherwise sends the user to log in. setAttenTion then
        // chooses follow or unfollow from the author's isFans.
        mIvCommonIsGzTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(context).isLogin()){
                    setAttenTion(entities.get(pos).getSnowAppUser(),mIvCommonIsGzTv);
                }else{
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
    }

    /**
     * Builds a new dialog from the delete layout on every call and keeps it in diyDialog so the
     * success callback can close it. Confirm sends the delete request and leaves the dialog open
     * until the server answers; cancel closes it.
     */
    private void refundDialog(final String articleId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View diagolLayout = inflater.inflate(R.layout.dialog_delete_mine_article, null);
        diyDialog = new DiyDialog(context, diagolLayout);
        diyDialog.setDiyDialogWidth(60);
        mDialogDeleteSureBtn = (Button) diagolLayout.findViewById(R.id.dialog_delete_sure_btn);
        mDialogDeleteCancelBtn = (Button) diagolLayout.findViewById(R.id.dialog_delete_cancel_btn);
        diyDialog.showDiyDialog();
        mDialogDeleteSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDeleteMineArticle(articleId);
            }
        });
        mDialogDeleteCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diyDialog.closeDiyDialog();
            }
        });
    }

    /**
     * A return code of 0 shows the success toast, posts DeleteArticlesEvent(true), closes the
     * dialog and posts a refresh event. Any other code shows the server message and leaves the
     * dialog open. The card is not removed from entities here.
     */
    private void getDeleteMineArticle(String articleId) {
        deleteArticleDTO = new DeleteArticleDTO();
        deleteArticleDTO.setArticleId(articleId);
        CommunityApiClient.getDeleteArticles(context, deleteArticleDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(context,"删除成功");
                    EventBus.getDefault().post(new DeleteArticlesEvent(true));
                    diyDialog.closeDiyDialog();
                    CommunityRefreshEventBus refresh = new CommunityRefreshEventBus();
                    refresh.setRefresh(true);
                    EventBus.getDefault().post(refresh);
                }else{
                    ToastUtil.showShort(context,result.getMsg());
                }
            }
        });
    }
    /**
     * Loads the user's profile, then opens the own-page screen when the id equals the logged-in
     * user's id and the other-user page otherwise. A null response opens nothing.
     */
    private void getOtherHomePageData(final String userBaseId) {
        otherHomePageDTO = new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getResponse() != null) {
                    if (userBaseId.equals(PrefUtils.getInstance(context).getUserBaseId())){
                        UserUiGoto.gotoMineHomePage(context, result.getResponse());
                    }else{
                        UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                    }

                }
            }

            // Errors go to the base CallBack handling only.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * 详情和评论的点击事件处理
     * @param entities
     * @param good
     * @param title
     * @param llDetails
     * @param ivCommonGoodLayout
     * @param msgTv
     * @param pos
     */
    private void setThumbsUpAndJumperDetail(final List<IceCityArticleListEntity> entities, ImageView good, TextView title, LinearLayout llDetails, LinearLayout ivCommonGoodLayout, ImageView msgTv, final String mineFlag, final int pos) {
        // The icon follows the like flag: "1" shows zan, and any other value, including null,
        // shows zan_cancel.
        if ("1".equals(entities.get(pos).getIsThumbsUp())) {
            good.setImageResource(R.mipmap.zan);
        }else{
            good.setImageResource(R.mipmap.zan_cancel);
        }
        // Title taps open details in mode "mine" for "del", "favorite" for "favorite", and "0"
        // otherwise.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("del".equals(mineFlag)){
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"mine");
                }else if ("favorite".equals(mineFlag)){
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"favorite");
                }else{
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"0");
                }
            }
        });
        // The details area has no "favorite" case, so in that mode it opens details in mode "0".
        llDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("del".equals(mineFlag)){
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"mine");
                }else{
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"0");
                }
            }
        });
        // The like area runs setThumbsUP, which checks the login and then flips the flag and
        // count.
        ivCommonGoodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              setThumbsUP(pos);
            }
        });
        // The comment icon opens details in mode "0" in every screen mode.
        msgTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"0");
            }
        });
    }

    /**
     * 头像、昵称与评论区的点击事件设置
     * @param entities
     * @param ivCommonUserPic
     * @param tvCommonTitle
     * @param mIvCommonListLayout
     * @param pos
     */
    private void shareAndHeardView(final List<IceCityArticleListEntity> entities, ImageView ivCommonUserPic, TextView tvCommonTitle, LinearLayout mIvCommonListLayout, final int pos) {
        // Avatar and nickname behave the same way. With a login they open the author's page
        // through getOtherHomePageData; without one they open the login screen.
        ivCommonUserPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    getOtherHomePageData(entities.get(pos).getSnowAppUser().getUserBaseId());
                }else{
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
        tvCommonTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    getOtherHomePageData(entities.get(pos).getSnowAppUser().getUserBaseId());
                }else{
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
        // Tapping the comment area opens the article's details in mode "0".
        mIvCommonListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommunityDetailsActivity.startCommunityDetailsActivity(context,entities.get(pos).getArticleId(),"0");
            }
        });
    }

    /*
     * 根据子项计算ListView的高度
     * @param listView
     * */
    int totalHeight =0;
    /**
     * Sums the natural heights of all rows. getView is called without a view to reuse, so each row
     * is built anew, and measure(0, 0) passes MeasureSpec value 0, the UNSPECIFIED mode, so each
     * row takes its wanted height. It returns without change when no adapter is set.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        //获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        totalHeight = 0;
        //计算所有子项的高度
        for (int i = 0; i < listAdapter.getCount(); i += 1) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View 的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one, and Math.max keeps that term at
        // zero for an empty list. Three rows of 40 px with a 2 px divider give 120 + 2 × 2 = 124
        // px.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
    /**
     * The fan flag on the user object is flipped before the request, so the next tap takes the
     * other branch. The button label changes only when the return code is 0, and then
     * GzNoticeEvent is posted. Any other code, or a failed request, leaves the label as it was and
     * flips the flag back; a return code of 10215 also sends the user to the login screen.
     */
    private void setAttenTion(final IceCityArticleListEntity.SnowAppUserBean snowAppUserBean, final TextView mIvCommonIsGzTv) {

        // Only "1" counts as following; null or any other value takes the follow branch below.
        if ("1".equals(snowAppUserBean.getIsFans())){
            snowAppUserBean.setIsFans("0");
            // The request carries the author's id and an empty second field.
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do", new CommunityIsFollowDTO(
                    snowAppUserBean.getUserBaseId(),""
            ), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getRetcode() == 0){
                        mIvCommonIsGzTv.setBackgroundResource(R.drawable.home_gz);
                        mIvCommonIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                        mIvCommonIsGzTv.setText("关注");
                        EventBus.getDefault().post(new GzNoticeEvent(true));
                    }else{
                        snowAppUserBean.setIsFans("1");
                        if(result.getRetcode() == 10215){
                            UserUiGoto.gotoLogin(context);
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    snowAppUserBean.setIsFans("1");
                }
            });

        }else{
            snowAppUserBean.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do", new CommunityIsFollowDTO(
                    snowAppUserBean.getUserBaseId(),""
            ), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    if (result.getRetcode() == 0){
                        mIvCommonIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                        mIvCommonIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                        mIvCommonIsGzTv.setText("已关注");
                        EventBus.getDefault().post(new GzNoticeEvent(true));
                    }else{
                        snowAppUserBean.setIsFans("0");
                        if(result.getRetcode() == 10215){
                            UserUiGoto.gotoLogin(context);
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    snowAppUserBean.setIsFans("0");
                }
            });

        }
    }
}
