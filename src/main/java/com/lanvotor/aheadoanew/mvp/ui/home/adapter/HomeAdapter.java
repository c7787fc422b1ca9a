/*
 * Binds a mixed home feed of HomeEntity rows into ten item layouts, keyed by item types 0 to 9,
 * and wires each row's clicks to web pages or activities. The constructor registers the layouts,
 * makes the adapter its own child-click listener and reads the cached user and login data. convert
 * switches on the view type to fill each row. A header row's right icon comes back through
 * onItemChildClick, which picks a destination by the row title. The video play button is forwarded
 * to an OnHomeListener supplied through setOnHomeListener.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.HitchhikingClickEvent;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.utils.EncryptUtils;
import com.lanvotor.aheadoanew.app.utils.GlideUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.BbsTokenEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeGathersEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllNewsActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllVideoActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.MyWebActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.to.aboomy.pager2banner.ScaleInTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * Because it extends BaseMultiItemQuickAdapter, each row's view type is taken from HomeEntity's
 * item type, so the entity list decides which layout and which convert branch every row gets.
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Read once in the constructor; its employee ID goes into every forum token built here, so a
     * login that changes after construction is not seen by this adapter.
     */
    private LoginEntity loginEntity;
    /**
     * Copied from the cached user at construction time together with passWord below.
     */
    private String userName;
    private String passWord;
    private String aesPwd;

    /**
     * Types 2, 3 and 4 share one layout and differ only in how convert binds them. AheadCache must
     * already hold a user when this runs, because getUser() is dereferenced directly.
     */
    public HomeAdapter(List<HomeEntity> data) {
        super(data);
        addItemType(0, R.layout.item_title_layout);
        addItemType(1, R.layout.item_notice_layout);
        addItemType(2, R.layout.item_partybuild_item);
        addItemType(3, R.layout.item_partybuild_item);
        addItemType(4, R.layout.item_partybuild_item);
        addItemType(5, R.layout.item_medal_rank);
        addItemType(6, R.layout.item_home_culture);
        addItemType(7, R.layout.item_banner);
        addItemType(8, R.layout.item_video_cover);
        addItemType(9, R.layout.item_bus_lines);
        //设置点击事件
        setOnItemChildClickListener(this);
        userName = AheadCache.getInstance().getUser().getUserName();
        passWord = AheadCache.getInstance().getUser().getPassWord();
        loginEntity = AheadCache.getInstance().getLoginUserInfo();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity item) {
        View view;
        try {
            switch (helper.getItemViewType()) {
                // Header row: the title, both icons and their tint follow the current ThemeUtil
                // colour.
                case 0:
                    ImageView mLeftIcon = helper.getView(R.id.left_icon);
                    TextView mTitle = helper.getView(R.id.title);
                    ImageView mRightIcon = helper.getView(R.id.right_icon);
                    View mView = helper.getView(R.id.view);
                    RelativeLayout mLayout = helper.getView(R.id.rl);

                    // Clicks on the right icon go to onItemChildClick, which uses this row's title
                    // to choose the target screen.
                    helper.addOnClickListener(R.id.right_icon);

                    mTitle.setTextColor(ThemeUtil.getInstance().getColor(mContext));
                    mTitle.setText(item.getTitle());
                    mLeftIcon.setImageResource(item.getHeadIcon());
                    // setImageTintList exists only from API 21, so older devices keep the icons'
                    // original colours.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mLeftIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                        mRightIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                    }
                    break;
                // Notice row: the body is HTML stripped by Utils.deleteHtml and then rendered by
                // Html.fromHtml, and it is hidden when empty so the row collapses.
                case 1:
                    helper.setText(R.id.title, item.getTitle() + "");
                    TextView mDesc = helper.getView(R.id.desc);
                    //处理通知富文本
                    if (TextUtils.isEmpty(item.getContent())) {
                        mDesc.setVisibility(View.GONE);
                    } else {
                        mDesc.setVisibility(View.VISIBLE);
                        mDesc.setText(Html.fromHtml(Utils.deleteHtml(item.getContent())));
                    }
                    helper.setText(R.id.time, item.getCreationTime() + "");
                    // columnID also works as a read flag here: 0 shows the unread marker, and the
                    // click handler below changes it to 1.
                    helper.setVisible(R.id.not_read, item.getColumnID() == 0);

                    view = helper.getView(R.id.main_view);
                    view.setOnClickListener(view1 -> {
                        // PracticalUtil.isFastClick gates every click in this adapter where it is
                        // used; the action only runs when it returns true.
                        if (PracticalUtil.isFastClick()) {
                            //添加到已阅
                            if (item.getParentTitle().equals("通知公告")) {
                                mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://www.school-portal.example/news.jsp?newsID=" + item.getId() + "&Page=0&size=8&columnId=" + item.getColumnID()).putExtra("title", "公告详情").putExtra("news", true).putExtra("hide", true));
                            } else if (item.getParentTitle().equals("通知消息")) {
                                // The position is read when the click happens, not when the row
                                // was bound. The first open of an unread message sets columnID to
                                // 1, redraws the list so the marker goes away, and posts
                                // RefreshNotReadEvent so other screens can update their unread
                                // count. A second open skips all three steps.
                                if (mData.get(helper.getAdapterPosition()).getColumnID() == 0) {
                                    mData.get(helper.getAdapterPosition()).setColumnID(1);
                                    notifyDataSetChanged();
                                    new RefreshNotReadEvent().post();
                                }
                                //到达详情界面
                                mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Notice/NoticeDetailed?NoticeID=" + item.getId()).putExtra("title", "通知详情").putExtra("hide", false));
                            }
                        }
                    });
                    break;
                // News row: the image is shown only when focusPicture is not blank and contains
                // "http"; any other value hides it so a recycled view shows no stale picture.
                case 2:
                    if (!StringUtils.isTrimEmpty(item.getFocusPicture())) {
                        if (item.getFocusPicture().contains("http")) {
                            helper.getView(R.id.image_news).setVisibility(View.VISIBLE);
                            // The image gets a 10-pixel corner radius and cross-fade, and falls
                            // back to ic_default_bg when loading fails. The other image rows use
                            // the same settings.
                            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getFocusPicture()).imageView((ImageView) helper.getView(R.id.image_news)).imageRadius(10).cacheStrategy(0).isCrossFade(true).errorPic(R.mipmap.ic_default_bg).build());
                        } else {
                            helper.getView(R.id.image_news).setVisibility(View.GONE);
                        }
                    } else {
                        helper.getView(R.id.image_news).setVisibility(View.GONE);
                    }

                    helper.setText(R.id.news_name, item.getTitle());
                    // The news summary comes from getNewsContent, while rows 3, 4 and 6 use
                    // getContent.
                    helper.setText(R.id.news_introduction, Html.fromHtml(Utils.deleteHtml(item.getNewsContent())));
                    helper.setText(R.id.time, item.getCreationTime() + "");

                    //点击事件
                    view = helper.getView(R.id.main_view);
                    view.setOnClickListener(view12 -> {
                        if (PracticalUtil.isFastClick()) {
                            mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://www.school-portal.example/news.jsp?newsID=" + item.getId() + "&Page=0&size=8&columnId=" + item.getColumnID()).putExtra("title", "新闻详情").putExtra("news", true).putExtra("hide", true));
                        }
                    });
                    break;
                // Party-building row: the same image rule as the news row, but the URL comes from
                // getImgUrl and null or empty hides the image first.
                case 3:
                    ImageView mNewImage = helper.getView(R.id.image_news);
                    if (item.getImgUrl() == null || item.getImgUrl().equals("")) {
                        mNewImage.setVisibility(View.GONE);
                    } else {
                        if (item.getImgUrl().contains("http")) {
                            mNewImage.setVisibility(View.VISIBLE);
                            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getImgUrl()).imageView(mNewImage).imageRadius(10).cacheStrategy(0).isCrossFade(true).errorPic(R.mipmap.ic_default_bg).build());
                        } else {
                            mNewImage.setVisibility(View.GONE);
                        }
                    }

                    // Logs the image URL on every bind; the + "" turns a null into the text
                    // "null".
                    Log.e("党建图片", item.getImgUrl() + "");
                    helper.setText(R.id.news_name, item.getTitle());
                    helper.setText(R.id.news_introduction, Html.fromHtml(Utils.deleteHtml(item.getContent())));
                    helper.setText(R.id.time, item.getCreationTime() + "");

                    view = helper.getView(R.id.main_view);
                    view.setOnClickListener(view13 -> {
                        if (PracticalUtil.isFastClick()) {
                            mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Public/PartyBuildingDynamicContent?id=" + item.getId()).putExtra("title", "党建详情").putExtra("hide", false));
                        }
                    });
                    break;
                // Forum row: there is no "http" check here. BaseViewHolder.setGone shows the view
                // when its flag is true and sets it GONE when false.
                case 4:
                    if (item.getImgUrl() == null || item.getImgUrl().equals("")) {
                        helper.setGone(R.id.image_news, false);
                    } else {
                        helper.setGone(R.id.image_news, true);
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getImgUrl()).imageView((ImageView) helper.getView(R.id.image_news)).imageRadius(10).cacheStrategy(0).isCrossFade(true).errorPic(R.mipmap.ic_default_bg).build());
                    }
                    helper.setText(R.id.news_name, item.getTitle());
                    helper.setText(R.id.news_introduction, Html.fromHtml(Utils.deleteHtml(item.getContent())));
                    helper.setText(R.id.time, item.getCreationTime() + "");

                    view = helper.getView(R.id.main_view);
                    view.setOnClickListener(view14 -> {
                        if (PracticalUtil.isFastClick()) {
                            // URLEncoder.encode with a charset name declares a checked exception
                            // and encryption can also fail, so a failure only prints a trace and
                            // the click opens nothing.
                            try {
                                boolean isTopic;
                                // A forum topic opens with the title bar shown and a progress bar;
                                // any other parent title opens with the bar hidden and no progress
                                // bar.
                                if (item.getParentTitle().equals("校园论坛")) {
                                    isTopic = true;
                                } else {
                                    isTopic = false;
                                }

                                // The token is the Gson JSON of a BbsTokenEntity holding the
                                // employee ID, login type 2 and the current time in milliseconds,
                                // encrypted by EncryptUtils and then URL-encoded so it can be sent
                                // as a query parameter. onItemChildClick builds the same token.
                                BbsTokenEntity bbsTokenEntity = new BbsTokenEntity();
                                bbsTokenEntity.setSsoId(loginEntity.getEmployeeID());
                                bbsTokenEntity.setTypeLogin(2);
                                bbsTokenEntity.setTime(new Date().getTime());
                                String token = URLEncoder.encode(EncryptUtils.encrypt(new Gson().toJson(bbsTokenEntity)), "utf-8");

                                mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://forum.campus-office.example/bbs/topic/appNew?id=" + item.getId() + "&token=" + token).putExtra("title", "详情").putExtra("hide", isTopic ? false : true).putExtra("showProgress", isTopic ? true : false));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;

                // Medal row: imgUrl is a relative path added to the OA base address, and this
                // image has no error placeholder.
                case 5:
                    ImageView mMedalImg = helper.getView(R.id.item_medal_rank_title_img);
                    RecyclerView mMedalRcy = helper.getView(R.id.item_medal_rank_rl);
                    //中间海报
                    if (item.getImgUrl() == null || item.getImgUrl().equals("")) {
                        mMedalImg.setVisibility(View.GONE);
                    } else {
                        mMedalImg.setVisibility(View.VISIBLE);
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url("https://oa.campus-office.example/oaApp/" + item.getImgUrl()).imageView(mMedalImg).imageRadius(10).cacheStrategy(0).isCrossFade(true).build());
                    }

                    //荣誉榜
                    MedalRankAdapter medalRankAdapter = new MedalRankAdapter();
                    mMedalRcy.setLayoutManager(new LinearLayoutManager(mContext));
                    mMedalRcy.setAdapter(medalRankAdapter);
                    medalRankAdapter.setNewData(item.getRankInfosBeans());
                    break;
                // Culture row: the text comes from the entity, while the picture is taken from the
                // article page itself in the background.
                case 6:
                    helper.setText(R.id.tv_title, item.getTitle() + "");
                    helper.setText(R.id.tv_content, Html.fromHtml(Utils.deleteHtml(item.getContent())));
                    helper.setText(R.id.tv_date, item.getCreationTime() + "");
                    ImageView mImage = helper.getView(R.id.iv_image);

                    // This page URL is both the page scraped for the image and the page opened on
                    // click.
                    String url = "https://www.school-portal.example/news.jsp?newsID=" + item.getId() + "&Page=0&size=8&columnId=" + item.getColumnID();
                    // The tag under R.id.iv_image holds the Disposable from this view's previous
                    // bind. Disposing it stops a slow fetch for an earlier item from setting its
                    // image into a view that has since been recycled for a new item.
                    Object oldFetch = mImage.getTag(R.id.iv_image);
                    if (oldFetch instanceof Disposable) {
                        ((Disposable) oldFetch).dispose();
                    }
                    // Runs on the io scheduler: Jsoup downloads and parses the page with a 5000 ms
                    // timeout, then emits one map. Its "code" is "1" with an "img" entry, or "0"
                    // when an IOException occurs. The emitter never calls onComplete, so the
                    // subscription ends only through the dispose above.
                    mImage.setTag(R.id.iv_image, Observable.create(e -> {
                        try {
                            String img = "";

                            Document doc = Jsoup.parse(new URL(url), 5000);
                            Elements imgs = doc.getElementsByTag("img");
                            if (imgs.size() > 0) {
                                // Takes the first img whose absolute src contains the media host
                                // string. If no img matches, img stays empty and the picture is
                                // hidden later.
                                for (int i = 0; i < imgs.size(); i++) {
                                    if (imgs.get(i).attr("abs:src").contains("https://media.campus-storage.example")) {
                                        img = imgs.get(i).attr("abs:src");
                                        break;
                                    }
                                }
                            }

                            Map<String, Object> map = new HashMap<>();
                            map.put("code", "1");
                            map.put("img", img);
                            e.onNext(map);
                        } catch (IOException eio) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", "0");
                            LogUtils.e("解析网址失败,请检查");
                            eio.printStackTrace();
                            e.onNext(map);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(map -> {
                                Map thisMap = (Map) map;
                                if (thisMap.get("code").equals("1")) {
                                    String img = thisMap.get("img").toString();
                                    if (!StringUtils.isTrimEmpty(img)) {
                                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(img).imageView(mImage).imageRadius(10).cacheStrategy(0).isCrossFade(true).errorPic(R.mipmap.ic_default_bg).build());
                                        mImage.setVisibility(View.VISIBLE);
                                    } else {
                                        mImage.setVisibility(View.GONE);
                                    }
                                } else {
                                    LogUtils.e("解析网址失败,请检查");
                                    mImage.setVisibility(View.GONE);
                                }
                            }));

                    // Clicks open the same page that was scraped above, with "news" set and the
                    // title bar hidden.
                    helper.getView(R.id.main_view).setOnClickListener(view15 -> {
                        if (PracticalUtil.isFastClick()) {
                            mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://www.school-portal.example/news.jsp?newsID=" + item.getId() + "&Page=0&size=8&columnId=" + item.getColumnID()).putExtra("title", "文化详情").putExtra("news", true).putExtra("hide", true));
                        }
                    });
                    break;
                // Banner row: each field holds a comma-joined list, and the same index across the
                // lists describes one book. For example, webUrl "a,b" with imgUrl "x,y" gives two
                // entries, (a,x) and (b,y). The count of webUrl parts controls the loop. A field
                // with fewer parts throws ArrayIndexOutOfBoundsException, which the catch below
                // logs, and the banner is then not set.
                case 7:
                    try {
                        //传进去的集合
                        String[] strWeb = item.getWebUrl().split(",");
                        String[] strImages = item.getImgUrl().split(",");
                        String[] strTitle = item.getTitle().split(",");
                        String[] strContent = item.getContent().split(",");
                        String[] strNewsContent = item.getNewsContent().split(",");
                        String[] strFocusPicture = item.getFocusPicture().split(",");

                        final List<HomeEntity> homeList = new ArrayList<>();
                        for (int i = 0; i < strWeb.length; i++) {
                            HomeEntity homeEntity = new HomeEntity();
                            homeEntity.setWebUrl(strWeb[i]);
                            homeEntity.setImgUrl(strImages[i]);
                            homeEntity.setTitle(strTitle[i]);
                            homeEntity.setContent(strContent[i]);
                            homeEntity.setNewsContent(strNewsContent[i]);
                            homeEntity.setFocusPicture(strFocusPicture[i]);

                            homeList.add(homeEntity);
                        }

                        Banner mBanner = helper.getView(R.id.banner);
                        IndicatorView indicatorView = new IndicatorView(mContext);
                        indicatorView.setIndicatorColor(mContext.getResources().getColor(R.color.colorBlack999)).setIndicatorSelectorColor(ThemeUtil.getInstance().getColor(mContext));
                        BigBookAdapter adapter = new BigBookAdapter();
                        adapter.setOnItemClickListener((adapter1, view16, position) -> {
                            if (PracticalUtil.isFastClick()) {
                                // The target is read from the banner's current page, not from the
                                // clicked position. That entry's webUrl becomes bookIsbn and its
                                // newsContent becomes bigShotLetterID.
                                mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Library/LibraryEnquiries/BookInfo/toPage?bookIsbn=" + homeList.get(mBanner.getCurrentPager()).getWebUrl() + "&bigShotLetterID=" + homeList.get(mBanner.getCurrentPager()).getNewsContent()).putExtra("title", "图书信息").putExtra("hide", true).putExtra("showProgress", true));
                            }
                        });
                        adapter.setNewData(homeList);
                        // A 20 dp margin on each side is converted to pixels, and
                        // ScaleInTransformer scales the pages next to the current one. The adapter
                        // is attached last, after margin and transformer.
                        mBanner.setPageMargin(UIUtil.dip2px(mContext, 20), UIUtil.dip2px(mContext, 20)).addPageTransformer(new ScaleInTransformer()).setAdapter(adapter);
                    } catch (Exception ex) {
                        Log.i("TAG", ex.toString());
                    }
                    break;
                // Video row: a fixed local image opens a fixed history page, the cover opens the
                // video, and two buttons handle playing and the history list.
                case 8:
                    ImageView imageButton = helper.getView(R.id.item_iv);
                    Button mButton = helper.getView(R.id.item_btn_play);
                    Button historyBtn = helper.getView(R.id.item_btn_history);

                    ImageView mImageGif = helper.getView(R.id.item_iv_img);
                    // Loads a bundled image with a 5-pixel radius; this click has no isFastClick
                    // gate.
                    GlideUtil.loadLocalFilletImage(mContext, R.mipmap.ic_jgsjs, mImageGif, 5);
                    mImageGif.setOnClickListener(view17 -> {
                        mContext.startActivity(new Intent(mContext, MyWebActivity.class).putExtra("url", "https://www.school-portal.example/jgshistory.htmlx").putExtra("title", "井冈山建设快速回放").putExtra("hide", true));
                    });

                    // The cover is loaded only when focusPicture is not blank; otherwise the
                    // ImageView is left untouched.
                    if (!StringUtils.isTrimEmpty(item.getFocusPicture())) {
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getFocusPicture()).imageView(imageButton).imageRadius(5).cacheStrategy(0).isCrossFade(true).errorPic(R.mipmap.ic_default_bg).build());
                    }

                    imageButton.setOnClickListener(view18 -> {
                        // imgUrl holds the video link. If the first checked package is installed,
                        // the video ID is the text after the last "/" (".../video/123" gives
                        // "123") and is opened through a deep link. Otherwise, or when imgUrl is
                        // empty, the row's web page opens with sharing on.
                        if (!TextUtils.isEmpty(item.getImgUrl())) {
                            boolean isTikTokInstall = PracticalUtil.checkAppInstalled(mContext, "com.ss.android.ugc.aweme"),
                                    isTikTok2Install = PracticalUtil.checkAppInstalled(mContext, "com.ss.android.article.video"),
                                    isTikTok3Install = PracticalUtil.checkAppInstalled(mContext, "com.ss.android.ugc.live");
                            if (isTikTokInstall) {
                                String videoId = item.getImgUrl().substring(item.getImgUrl().lastIndexOf("/") + 1);
                                Intent intent = new Intent();
                                intent.setData(Uri.parse("snssdk1128://aweme/detail/" + videoId));
                                // The new-task flag lets the intent start even when mContext is
                                // not an Activity context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            } else {
                                mContext.startActivity(new Intent(mContext, MyWebActivity.class).putExtra("url", "https://www.school-portal.example/Z02_XWZX/JGSHistory.htmlx?newsID=" + item.getId() + "&Page=0&size=8&columnId=44").putExtra("title", item.getTitle()).putExtra("showShare", true).putExtra("hide", true));
                            }
                        } else {
                            mContext.startActivity(new Intent(mContext, MyWebActivity.class).putExtra("url", "https://www.school-portal.example/Z02_XWZX/JGSHistory.htmlx?newsID=" + item.getId() + "&Page=0&size=8&columnId=44").putExtra("title", item.getTitle()).putExtra("showShare", true).putExtra("hide", true));
                        }
                    });
                    // Playing is left to the host screen; with no listener set, the button does
                    // nothing.
                    mButton.setOnClickListener(view19 -> {
                        if (listener != null) {
                            listener.onVideoClick(item);
                        }
                    });
                    historyBtn.setOnClickListener(view110 -> mContext.startActivity(new Intent(mContext, AllVideoActivity.class)));
                    break;
                // Bus row: a non-empty campus filing list shows the list section and loads the
                // header image with the flags true, true, false, false. An empty or null list
                // hides the section and uses a different default drawable with all four flags
                // true.
                case 9:
                    LinearLayout mLl = helper.getView(R.id.ll_rv);
                    ImageView busImage = helper.getView(R.id.item_bus_lines_title_img);
                    RecyclerView rv = helper.getView(R.id.item_bus_lines_rl);
                    TextView more = helper.getView(R.id.item_tv_more);
                    TextView refresh = helper.getView(R.id.item_refresh_announcement);
                    if (item.getCampusFilingBeans() != null && item.getCampusFilingBeans().size() > 0) {
                        mLl.setVisibility(View.VISIBLE);
                        if (item.getImgUrl() == null || item.getImgUrl().equals("")) {
                            GlideUtil.loadRectImageCustom(mContext, mContext.getResources().getDrawable(R.mipmap.ic_bus_notice), busImage, true, true, false, false, 5);
                        } else {
                            GlideUtil.loadRectImageCustom(mContext, item.getImgUrl(), busImage, true, true, false, false, 5);
                        }

                        //接送
                        BusLinesAdapter busLinesAdapter = new BusLinesAdapter();
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        rv.setAdapter(busLinesAdapter);
                        busLinesAdapter.setNewData(item.getCampusFilingBeans());
                        busLinesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (PracticalUtil.isFastClick()) {
                                    // The clicked item's path is relative and is added to the OA
                                    // base address.
                                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/" + ((HomeGathersEntity.CampusFilingBean.ListBean) adapter.getData().get(position)).getPath()).putExtra("hide", true));
                                }
                            }
                        });
                        more.setOnClickListener(view111 -> {
                            if (PracticalUtil.isFastClick()) {
                                mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/campusFiling/AppCampusCarry").putExtra("hide", true));
                            }
                        });
                    } else {
                        mLl.setVisibility(View.GONE);
                        if (item.getImgUrl() == null || item.getImgUrl().equals("")) {
                            GlideUtil.loadRectImageCustom(mContext, mContext.getResources().getDrawable(R.mipmap.ic_zwdc), busImage, true, true, true, true, 5);
                        } else {
                            GlideUtil.loadRectImageCustom(mContext, item.getImgUrl(), busImage, true, true, true, true, 5);
                        }
                    }

                    // Posting HitchhikingClickEvent(true) leaves the reload to whichever
                    // subscriber handles it; this click has no isFastClick gate.
                    refresh.setOnClickListener(view112 -> {
                        new HitchhikingClickEvent(true).post();
                    });

                    // Header image clicks open the row's webUrl, relative to the OA base address,
                    // whether or not the list is shown.
                    busImage.setOnClickListener(view113 -> {
                        if (PracticalUtil.isFastClick()) {
                            mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/" + item.getWebUrl()).putExtra("hide", true));
                        }

                    });
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()) {
            switch (mData.get(position).getTitle()) {
                case "通知消息":
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Notice/NoticeQuery").putExtra("title", "通知查询").putExtra("hide", true));
                    break;
                case "通知公告":
                    mContext.startActivity(new Intent(mContext, AllNewsActivity.class).putExtra("columnsID", 9).putExtra("title", "通知公告"));
                    break;
                case "学校新闻":
                    mContext.startActivity(new Intent(mContext, AllNewsActivity.class).putExtra("columnsID", 18).putExtra("title", "学校新闻"));
                    break;
                case "校园文化":
                    mContext.startActivity(new Intent(mContext, AllNewsActivity.class).putExtra("columnsID", 15).putExtra("title", "校园文化"));
                    break;
                case "党建动态":
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Public/PartyHome").putExtra("title", "党建详情").putExtra("hide", false));
                    break;
                case "校园论坛":
                    // Builds the same encrypted forum token as the forum row; if building it
                    // fails, a stack trace is printed and nothing opens.
                    try {
                        BbsTokenEntity bbsTokenEntity = new BbsTokenEntity();
                        bbsTokenEntity.setSsoId(loginEntity.getEmployeeID());
                        bbsTokenEntity.setTypeLogin(2);
                        bbsTokenEntity.setTime(new Date().getTime());
                        String token = URLEncoder.encode(EncryptUtils.encrypt(new Gson().toJson(bbsTokenEntity)), "utf-8");
                        mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://forum.campus-office.example/bbs/appLoginNew?token=" + token).putExtra("title", "校园论坛").putExtra("hide", false).putExtra("showProgress", true));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case "井冈山校区建设进展":
                    mContext.startActivity(new Intent(mContext, AllVideoActivity.class));
                    break;
                case "大咖荐书":
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", "https://oa.campus-office.example/oaApp/App/Library/LibraryEnquiries/BookInfo/toPageRecommend").putExtra("title", "大咖荐书").putExtra("hide", true).putExtra("showProgress", true));
                    break;
            }
        }
    }

    //此方法是用于点击视频播放
    public void setOnHomeListener(OnHomeListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setOnHomeListener is called, and the play button checks for null before
     * using it.
     */
    private OnHomeListener listener;

    /**
     * Implemented by the host screen to play the HomeEntity of the tapped video row.
     */
    public interface OnHomeListener {
        void onVideoClick(HomeEntity item);
    }
}
