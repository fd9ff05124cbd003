package com.mitatra.book.pdf;

public final class R {

    public static final class anim {
        public static int animation = 2130771980;

        private anim() {
        }
    }

    public static final class color {
        public static int appBackground = 2131099688;
        public static int black = 2131099720;
        public static int cardColor = 2131099735;
        public static int lightRed = 2131099825;
        public static int lineColor = 2131099826;
        public static int myColor = 2131100510;
        public static int purple_200 = 2131100523;
        public static int purple_500 = 2131100524;
        public static int purple_700 = 2131100525;
        public static int teal_200 = 2131100539;
        public static int teal_700 = 2131100540;
        public static int textBlack = 2131100541;
        public static int textDelete = 2131100542;
        public static int textGrey = 2131100543;
        public static int textWhite = 2131100544;
        public static int white = 2131100549;

        private color() {
        }
    }

    public static final class drawable {
        public static int button_colors = 2131231020;
        public static int card_shape = 2131231021;
        public static int edittext_background = 2131231060;
        public static int edittext_shape = 2131231061;
        public static int ic_add_book_cover_btn = 2131231145;
        public static int ic_add_btn = 2131231146;
        public static int ic_add_fav_txt_btn = 2131231147;
        public static int ic_add_full = 2131231148;
        public static int ic_add_to_fav_outline_btn = 2131231149;
        public static int ic_add_whishlist_illustration = 2131231150;
        public static int ic_all_books_filled_icon_white = 2131231151;
        public static int ic_all_books_outline_icon_black = 2131231152;
        public static int ic_back_arrow_icon = 2131231155;
        public static int ic_barcode_btn = 2131231156;
        public static int ic_camera_btn = 2131231165;
        public static int ic_cross_icon_gray = 2131231168;
        public static int ic_delete_btn = 2131231169;
        public static int ic_delete_icon = 2131231170;
        public static int ic_edit_btn = 2131231171;
        public static int ic_edit_icon = 2131231172;
        public static int ic_home_icon_drawer = 2131231173;
        public static int ic_isbn_btn = 2131231174;
        public static int ic_launcher_background = 2131231176;
        public static int ic_launcher_foreground = 2131231177;
        public static int ic_manually_btn = 2131231181;
        public static int ic_menu_btn = 2131231182;
        public static int ic_menu_icon = 2131231183;
        public static int ic_more_apps_icon_drawer = 2131231184;
        public static int ic_more_option_btn = 2131231185;
        public static int ic_my_fav_filled_icon_white = 2131231191;
        public static int ic_my_fav_outline_icon_black = 2131231192;
        public static int ic_my_whishlist_icon_drawer = 2131231193;
        public static int ic_no_book_illustration = 2131231194;
        public static int ic_no_fav_book_illustration = 2131231195;
        public static int ic_remove_fav_filled_btn = 2131231197;
        public static int ic_search_btn = 2131231204;
        public static int ic_search_from_web_btn = 2131231205;
        public static int ic_search_icon = 2131231206;
        public static int ic_share_btn = 2131231207;
        public static int ic_share_icon = 2131231208;
        public static int ic_storage_btn = 2131231209;
        public static int library_icon = 2131231222;
        public static int navigation_item_color = 2131231388;
        public static int no_book = 2131231389;
        public static int no_fav_book = 2131231390;
        public static int rounded = 2131231408;
        public static int shape_to_edittext = 2131231409;
        public static int spalsh_girl = 2131231410;
        public static int splash_title = 2131231411;

        private drawable() {
        }
    }

    public static final class font {
        public static int urbanist_bold = 2131296268;
        public static int urbanist_medium = 2131296269;
        public static int urbanist_regular = 2131296270;
        public static int urdu_ = 2131296271;

        private font() {
        }
    }

    public static final class id {
        public static int BookTitle = 2131361795;
        public static int BooksConstraint = 2131361796;
        public static int BooksConstraintFav = 2131361797;
        public static int BooksConstraintIsbn = 2131361798;
        public static int Card = 2131361800;
        public static int addBtn = 2131361888;
        public static int addBtnFav = 2131361889;
        public static int agreeBtns = 2131361906;
        public static int allAppsDrawer = 2131361952;
        public static int allBookImageText1 = 2131361953;
        public static int allBookImageText2 = 2131361954;
        public static int allBooksBtn = 2131361955;
        public static int allBooksRecycler = 2131361956;
        public static int allBooksRecyclerFav = 2131361957;
        public static int allbooktext = 2131361959;
        public static int android = 2131361961;
        public static int authorEdt = 2131361991;
        public static int back = 2131361996;
        public static int backBtn = 2131361997;
        public static int backBtnFav = 2131361998;
        public static int backBtnWhishOpen = 2131361999;
        public static int bannerAd = 2131362000;
        public static int barCodeView = 2131362005;
        public static int barcodeBtn = 2131362006;
        public static int barcode_text = 2131362007;
        public static int bookAuthor = 2131362020;
        public static int bookAuthorWeb = 2131362021;
        public static int bookImageView = 2131362022;
        public static int bookImg = 2131362023;
        public static int bookInfoTitle = 2131362024;
        public static int bookPdf = 2131362025;
        public static int bookPdfFav = 2131362026;
        public static int bookTitle = 2131362027;
        public static int bookTitleEdt = 2131362028;
        public static int bookTitleFav = 2131362029;
        public static int bookTitleWish = 2131362030;
        public static int bookimageCard = 2131362031;
        public static int bookimgFav = 2131362032;
        public static int bookimgHome = 2131362033;
        public static int bookimgWeb = 2131362034;
        public static int bookimgWhish = 2131362035;
        public static int booksItemConstraint = 2131362036;
        public static int booksItemConstraintFav = 2131362037;
        public static int btnDelete = 2131362048;
        public static int cameraCard = 2131362055;
        public static int cameraText1 = 2131362056;
        public static int cancelBtn = 2131362058;
        public static int card = 2131362061;
        public static int cardds = 2131362062;
        public static int cardss = 2131362063;
        public static int cc = 2131362065;
        public static int cd = 2131362066;
        public static int click = 2131362080;
        public static int configurationCard = 2131362090;
        public static int constAllBooks = 2131362092;
        public static int constFavBooks = 2131362093;
        public static int constraint = 2131362094;
        public static int constraint2 = 2131362095;
        public static int constrat = 2131362096;
        public static int contentFragment = 2131362100;
        public static int deleteBtn = 2131362124;
        public static int deleteBtnDelete = 2131362125;
        public static int deleteBtnFav = 2131362126;
        public static int deleteBtnForWhishlist = 2131362127;
        public static int descriptionEdt = 2131362130;
        public static int descriptionHeading = 2131362131;
        public static int descriptiontext = 2131362132;
        public static int doneBtn = 2131362165;
        public static int drawerBtn = 2131362175;
        public static int drawerLayout = 2131362176;
        public static int drawerPanel = 2131362177;
        public static int edText = 2131362185;
        public static int edTextPdf = 2131362186;
        public static int emergancyNoCard = 2131362193;
        public static int emptyIcon = 2131362194;
        public static int favBtn = 2131362255;
        public static int favBtnFav = 2131362256;
        public static int favbooktext = 2131362257;
        public static int favouriteBooksBtn = 2131362259;
        public static int favouriteDrawer = 2131362260;
        public static int firstCard = 2131362267;
        public static int framelayout = 2131362282;
        public static int guideCard = 2131362295;
        public static int headerDescription = 2131362296;
        public static int headerLayout = 2131362297;
        public static int headerTitle = 2131362298;
        public static int home = 2131362303;
        public static int homeCard = 2131362305;
        public static int homeDrawer = 2131362306;
        public static int image1 = 2131362322;
        public static int infoText = 2131362331;
        public static int infoTextFav = 2131362332;
        public static int isbnBtn = 2131362346;
        public static int isbnEdText = 2131362347;
        public static int isbnEdt = 2131362348;
        public static int isbnHeading = 2131362349;
        public static int isbntext = 2131362350;
        public static int java = 2131362368;
        public static int kotlin = 2131362371;
        public static int languageEdt = 2131362373;
        public static int languageHeading = 2131362374;
        public static int languagetext = 2131362375;
        public static int linear1 = 2131362385;
        public static int linearLayout = 2131362386;
        public static int manuallyBtn = 2131362394;
        public static int menuLayout = 2131362425;
        public static int more = 2131362438;
        public static int moreBtn = 2131362439;
        public static int nameAuthor = 2131362468;
        public static int natve_ad_top = 2131362474;
        public static int navigationCard = 2131362476;
        public static int navigationCardBack = 2131362477;
        public static int navigationCardBackBar = 2131362478;
        public static int navigationCardFav = 2131362479;
        public static int navigationCardWhishList = 2131362480;
        public static int navigationconstraint = 2131362489;
        public static int note = 2131362499;
        public static int note2 = 2131362500;
        public static int note3 = 2131362501;
        public static int notesEdt = 2131362502;
        public static int notesHeading = 2131362503;
        public static int notestext = 2131362504;
        public static int okBtn = 2131362512;
        public static int pagesHeading = 2131362537;
        public static int pagestext = 2131362538;
        public static int pdfBookImage = 2131362548;
        public static int pdfBookImageFav = 2131362549;
        public static int pdfBooksConstraint = 2131362550;
        public static int pdfText = 2131362551;
        public static int pdfTextFav = 2131362552;
        public static int progressbar = 2131362565;
        public static int publishDateHeading = 2131362566;
        public static int publishDatetext = 2131362567;
        public static int publishedDateEdt = 2131362568;
        public static int qrRecycler = 2131362569;
        public static int saveBooks = 2131362593;
        public static int scroll = 2131362599;
        public static int scrollView = 2131362602;
        public static int searchButton = 2131362604;
        public static int searchCard = 2131362605;
        public static int searchView = 2131362606;
        public static int seriesEdt = 2131362622;
        public static int seriesHeading = 2131362623;
        public static int seriestext = 2131362624;
        public static int shareBtn = 2131362625;
        public static int shareBtnFav = 2131362626;
        public static int splash1 = 2131362649;
        public static int splash2 = 2131362650;
        public static int splashPic = 2131362651;
        public static int storageCard = 2131362675;
        public static int storageText1 = 2131362676;
        public static int storageText2 = 2131362677;
        public static int surface_view = 2131362683;
        public static int terms = 2131362701;
        public static int text = 2131362702;
        public static int text1 = 2131362703;
        public static int text2 = 2131362704;
        public static int text_title = 2131362717;
        public static int textsearch1 = 2131362724;
        public static int textsearch2 = 2131362725;
        public static int title = 2131362730;
        public static int toolbar = 2131362735;
        public static int totalPagesEdt = 2131362741;
        public static int txtDescription = 2131362756;
        public static int txtLanguage = 2131362757;
        public static int txtNotes = 2131362758;
        public static int txtPublishedDate = 2131362759;
        public static int txtTotalPages = 2131362760;
        public static int txtVolume = 2131362761;
        public static int txtauthor = 2131362762;
        public static int txtbook = 2131362763;
        public static int txtisbn = 2131362764;
        public static int txtseries = 2131362765;
        public static int view = 2131362781;
        public static int viewDescription = 2131362782;
        public static int viewISBN = 2131362783;
        public static int viewLanguage = 2131362784;
        public static int viewNotes = 2131362785;
        public static int viewPages = 2131362786;
        public static int viewPublishDate = 2131362787;
        public static int viewVolume = 2131362788;
        public static int views = 2131362795;
        public static int vieww = 2131362796;
        public static int volumeEdt = 2131362799;
        public static int volumeHeading = 2131362800;
        public static int volumetext = 2131362801;
        public static int vv = 2131362802;
        public static int webBtn = 2131362804;
        public static int webCard = 2131362805;
        public static int webHome = 2131362806;
        public static int webRecycler = 2131362807;
        public static int whishlistDrawer = 2131362810;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558430;
        public static int activity_terms_and_conditions = 2131558431;
        public static int book_fav_item_layout = 2131558469;
        public static int book_items_layout = 2131558470;
        public static int delete_dialog = 2131558483;
        public static int fragment_barcode = 2131558513;
        public static int fragment_barcode_scanner = 2131558514;
        public static int fragment_home = 2131558515;
        public static int fragment_home_fav_books = 2131558516;
        public static int fragment_isbn_books_details = 2131558517;
        public static int fragment_manually_add_book = 2131558518;
        public static int fragment_my_whish_list = 2131558519;
        public static int fragment_pdf_book_details = 2131558520;
        public static int fragment_pdf_books_details_fav = 2131558521;
        public static int fragment_search_from_web = 2131558522;
        public static int fragment_splash = 2131558523;
        public static int fragment_whishlist_open_apps = 2131558524;
        public static int isbn_dialog = 2131558532;
        public static int item_list_popup_window = 2131558533;
        public static int loading = 2131558534;
        public static int mywhishlist_dialog = 2131558625;
        public static int mywhishlist_item_layout = 2131558626;
        public static int rename_dialog = 2131558659;
        public static int rename_dialog_pdf = 2131558660;
        public static int searh_web_item = 2131558661;

        private layout() {
        }
    }

    public static final class menu {
        public static int popup_menu = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951707;
        public static int camera_permission = 2131951743;
        public static int hello_blank_fragment = 2131951849;
        public static int proceed_further_to_the_application_by_pressing_i_agree_n_button_with_your_consent_to_to_the_permissions_above = 2131952021;
        public static int we_need_to_access_this_permission_in_norder_to_access_the_phone_camera = 2131952052;
        public static int we_need_to_access_this_permission_in_norder_to_access_the_phone_storage_files = 2131952053;
        public static int you_can_read_privacy_policy_for_detailed_terms_amp_conditions = 2131952058;

        private string() {
        }
    }

    public static final class style {
        public static int MenuTheme = 2132017546;
        public static int NewDialog = 2132017562;
        public static int SearchViewStyle = 2132017628;
        public static int Theme_LibraryReader = 2132017847;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int file_provider_path = 2132148227;

        private xml() {
        }
    }

    private R() {
    }
}
