package com.renvolia.templateapp;

/**
 * View ids, as aapt assigns them in R.id.
 */
public final class ViewIds {

    /**
     * Holds constants only, so there is no instance.
     */
    private ViewIds() {
    }

    /**
     * Each field takes the R.id value of the same name, so an id dropped from every layout stops
     * this class compiling. Fields are kept in ASCII order of name, where upper case comes before
     * lower case.
     */
    public static final int appBarLayout = R.id.appBarLayout;
    /**
     * Distinct from appBarLayout just above; the names here are case-sensitive.
     */
    public static final int appbar = R.id.appbar;
    public static final int cardOne = R.id.cardOne;
    public static final int cardTwo = R.id.cardTwo;
    public static final int frameContainer = R.id.frameContainer;
    public static final int full_screen_container = R.id.full_screen_container;
    public static final int imgBtOptions = R.id.imgBtOptions;
    public static final int imgVwArtOverlay = R.id.imgVwArtOverlay;
    public static final int imgVwLive = R.id.imgVwLive;
    public static final int imgVwNoData = R.id.imgVwNoData;
    public static final int imgVwOverlay = R.id.imgVwOverlay;
    public static final int imgVwService = R.id.imgVwService;
    public static final int lytArtWrapper = R.id.lytArtWrapper;
    public static final int lytBackground = R.id.lytBackground;
    public static final int lytBtOptionsWrapper = R.id.lytBtOptionsWrapper;
    public static final int lytContent = R.id.lytContent;
    public static final int lytFooter = R.id.lytFooter;
    public static final int lytFragBackground = R.id.lytFragBackground;
    public static final int lytHeader = R.id.lytHeader;
    public static final int lytHeroDetailsWrapper = R.id.lytHeroDetailsWrapper;
    public static final int lytImageArtWrapper = R.id.lytImageArtWrapper;
    public static final int lytImageFrame = R.id.lytImageFrame;
    public static final int lytImageWrapper = R.id.lytImageWrapper;
    public static final int lytLorraTecWrapper = R.id.lytLorraTecWrapper;
    public static final int lytNowPlayingTrack = R.id.lytNowPlayingTrack;
    public static final int lytNowPlayingTrackText = R.id.lytNowPlayingTrackText;
    public static final int lytOnDemandRowWrapper = R.id.lytOnDemandRowWrapper;
    public static final int lytRssRowWrapper = R.id.lytRssRowWrapper;
    public static final int lytScheduleWrapper = R.id.lytScheduleWrapper;
    public static final int lytShowText = R.id.lytShowText;
    public static final int lytSocialWrapper = R.id.lytSocialWrapper;
    public static final int lytTitle = R.id.lytTitle;
    public static final int lytTrackInfoWrapper = R.id.lytTrackInfoWrapper;
    public static final int lytWebRowWrapper = R.id.lytWebRowWrapper;
    /**
     * Distinct from splashProgress below; each is its own view id.
     */
    public static final int progress = R.id.progress;
    public static final int recyclerLorraTec = R.id.recyclerLorraTec;
    public static final int recyclerView = R.id.recyclerView;
    public static final int side_nav_view = R.id.side_nav_view;
    public static final int splashProgress = R.id.splashProgress;
    public static final int toolbar = R.id.toolbar;
    public static final int txVwNoData = R.id.txVwNoData;
    public static final int txtVwSubTitle = R.id.txtVwSubTitle;
    public static final int txtVwTitle = R.id.txtVwTitle;
    public static final int viewRowDivider = R.id.viewRowDivider;
    public static final int vwSpacer = R.id.vwSpacer;
}
