/*
 * Binds a DashboardActivity to its inflated layout and sends taps on the dashboard's tiles and
 * buttons to the activity's handler methods. The constructor first lets the parent binding run,
 * then fills the activity's view fields by id and puts a debouncing click listener on every
 * clickable view. A view that is both a field and a click target is looked up once and then cast.
 * Every clickable view is also kept in a private holder here, so that unbind can detach its
 * listener after nulling the activity's fields, and then hand over to the parent. unbind works
 * only once per binding.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;
import me.relex.circleindicator.CircleIndicator;

public class DashboardActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  /**
   * This is non-null from construction until unbind, and the null check in unbind relies on it to
   * reject a second call.
   */
  private DashboardActivity target;

  /**
   * These holders mirror every view that gets a click listener, including views the activity keeps
   * no field for, such as the my-farm and weather containers. Without them, unbind could not reach
   * those views to clear their listeners.
   */
  private View containerFbInviteView;

  private View pagerNewsView;

  private View containerPestRiskView;

  private View btnPestRiskMoreView;

  private View containerWaterRiskView;

  private View btnWaterRiskMoreView;

  private View containerMyFarmView;

  private View containerWeatherView;

  private View containerKnowledgeView;

  private View containerProductInformationView;

  private View containerCropPricesView;

  private View containerNewsView;

  private View btnReadMoreView;

  private View containerMicroEconomicsView;

  private View txtSurveyView;

  private View containerBuyingView;

  private View containerSellingView;

  private View imgNewsNextView;

  private View imgNewsPreviousView;

  private View dashboardFaqLayoutView;

  private View dashboardCallLayoutView;

  private View dashboardChatLayoutView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The search root is the window's decor view, so setContentView must already have inflated the
    // dashboard layout. Any missing id makes a required lookup below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This constructor takes an explicit root, so the binding can search any view subtree. target is
   * final because every anonymous click listener captures it.
   */
  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    // The parent's fields are bound before this class's fields, and unbind reverses that order.
    super(target, source);

    this.target = target;

    View view;
    // For a view used both as a field and as a click target, findRequiredView fetches it untyped
    // and castView then checks that it is a RelativeLayout. A wrong class throws, with the quoted
    // description in the message.
    view = Utils.findRequiredView(source, R.id.container_fb_invite, "field 'containerFbInvite' and method 'FbInvite'");
    target.containerFbInvite = Utils.castView(view, R.id.container_fb_invite, "field 'containerFbInvite'", RelativeLayout.class);
    containerFbInviteView = view;
    // Debouncing drops repeated taps until the main thread has finished the current one, so a
    // double tap calls FbInvite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FbInvite();
      }
    });
    // These views are fields only. Each call both finds and type-checks its view, and throws if
    // the id is absent or the class differs.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prbLoading, "field 'progressBar'", ProgressBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrContent, "field 'scrollView'", ScrollView.class);
    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", LinearLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.dashboard_toolbar, "field 'toolbarLayout'", FrameLayout.class);
    target.recyclerViewInputPriceCategory = Utils.findRequiredViewAsType(source, R.id.recyclerview_inputpricecategory, "field 'recyclerViewInputPriceCategory'", RecyclerView.class);
    target.containerInputPrices = Utils.findRequiredViewAsType(source, R.id.container_input_prices, "field 'containerInputPrices'", LinearLayout.class);
    // There are three fixed input-price rows, one to three, each with a type, brand, unit type,
    // seller and price view. A fourth row would need layout ids, matching lookups here and
    // matching nulling in unbind.
    target.txtTypeOne = Utils.findRequiredViewAsType(source, R.id.txt_type_one, "field 'txtTypeOne'", MMTextView.class);
    target.txtBrandOne = Utils.findRequiredViewAsType(source, R.id.txt_brand_one, "field 'txtBrandOne'", MMTextView.class);
    target.txtInputUnitTypeOne = Utils.findRequiredViewAsType(source, R.id.txt_input_unit_type_one, "field 'txtInputUnitTypeOne'", MMTextView.class);
    target.txtSellerOne = Utils.findRequiredViewAsType(source, R.id.txt_seller_one, "field 'txtSellerOne'", MMTextView.class);
    target.txtInputPriceOne = Utils.findRequiredViewAsType(source, R.id.txt_input_price_one, "field 'txtInputPriceOne'", MMTextView.class);
    target.txtTypeTwo = Utils.findRequiredViewAsType(source, R.id.txt_type_two, "field 'txtTypeTwo'", MMTextView.class);
    target.txtBrandTwo = Utils.findRequiredViewAsType(source, R.id.txt_brand_two, "field 'txtBrandTwo'", MMTextView.class);
    target.txtInputUnitTypeTwo = Utils.findRequiredViewAsType(source, R.id.txt_input_unit_type_two, "field 'txtInputUnitTypeTwo'", MMTextView.class);
    target.txtSellerTwo = Utils.findRequiredViewAsType(source, R.id.txt_seller_two, "field 'txtSellerTwo'", MMTextView.class);
    target.txtInputPriceTwo = Utils.findRequiredViewAsType(source, R.id.txt_input_price_two, "field 'txtInputPriceTwo'", MMTextView.class);
    target.txtTypeThree = Utils.findRequiredViewAsType(source, R.id.txt_type_three, "field 'txtTypeThree'", MMTextView.class);
    target.txtBrandThree = Utils.findRequiredViewAsType(source, R.id.txt_brand_three, "field 'txtBrandThree'", MMTextView.class);
    target.txtInputUnitTypeThree = Utils.findRequiredViewAsType(source, R.id.txt_input_unit_type_three, "field 'txtInputUnitTypeThree'", MMTextView.class);
    target.txtSellerThree = Utils.findRequiredViewAsType(source, R.id.txt_seller_three, "field 'txtSellerThree'", MMTextView.class);
    target.txtInputPriceThree = Utils.findRequiredViewAsType(source, R.id.txt_input_price_three, "field 'txtInputPriceThree'", MMTextView.class);
    // Three crop-price rows follow the same pattern: crop, unit number, brand, unit type and
    // price.
    target.txtCropOne = Utils.findRequiredViewAsType(source, R.id.txt_crop_one, "field 'txtCropOne'", MMTextView.class);
    target.txtUnitNoOne = Utils.findRequiredViewAsType(source, R.id.txt_unit_no_one, "field 'txtUnitNoOne'", MMTextView.class);
    target.txtCropBrandOne = Utils.findRequiredViewAsType(source, R.id.txt_crop_brand_one, "field 'txtCropBrandOne'", MMTextView.class);
    target.txtUnitTypeOne = Utils.findRequiredViewAsType(source, R.id.txt_unit_type_one, "field 'txtUnitTypeOne'", MMTextView.class);
    target.txtPriceOne = Utils.findRequiredViewAsType(source, R.id.txt_price_one, "field 'txtPriceOne'", MMTextView.class);
    target.txtCropTwo = Utils.findRequiredViewAsType(source, R.id.txt_crop_two, "field 'txtCropTwo'", MMTextView.class);
    target.txtCropBrandTwo = Utils.findRequiredViewAsType(source, R.id.txt_crop_brand_two, "field 'txtCropBrandTwo'", MMTextView.class);
    target.txtUnitNoTwo = Utils.findRequiredViewAsType(source, R.id.txt_unit_no_two, "field 'txtUnitNoTwo'", MMTextView.class);
    target.txtUnitTypeTwo = Utils.findRequiredViewAsType(source, R.id.txt_unit_type_two, "field 'txtUnitTypeTwo'", MMTextView.class);
    target.txtPriceTwo = Utils.findRequiredViewAsType(source, R.id.txt_price_two, "field 'txtPriceTwo'", MMTextView.class);
    target.txtCropThree = Utils.findRequiredViewAsType(source, R.id.txt_crop_three, "field 'txtCropThree'", MMTextView.class);
    target.txtCropBrandThree = Utils.findRequiredViewAsType(source, R.id.txt_crop_brand_three, "field 'txtCropBrandThree'", MMTextView.class);
    target.txtUnitNoThree = Utils.findRequiredViewAsType(source, R.id.txt_unit_no_three, "field 'txtUnitNoThree'", MMTextView.class);
    target.txtUnitTypeThree = Utils.findRequiredViewAsType(source, R.id.txt_unit_type_three, "field 'txtUnitTypeThree'", MMTextView.class);
    target.txtPriceThree = Utils.findRequiredViewAsType(source, R.id.txt_price_three, "field 'txtPriceThree'", MMTextView.class);
    target.imgWeatherBackground = Utils.findRequiredViewAsType(source, R.id.img_weather_background, "field 'imgWeatherBackground'", ImageView.class);
    target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imgWeatherStatus'", ImageView.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", MMTextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", MMTextView.class);
    target.txtNewsTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_title, "field 'txtNewsTitle'", MMTextView.class);
    // The news pager is both a field and a click target. Tapping it calls News, the same handler
    // used by the news container and the read-more button further down.
    view = Utils.findRequiredView(source, R.id.pager_news, "field 'pagerNews' and method 'News'");
    target.pagerNews = Utils.castView(view, R.id.pager_news, "field 'pagerNews'", ViewPager.class);
    pagerNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.News();
      }
    });
    target.indicatorNews = Utils.findRequiredViewAsType(source, R.id.indicator_news, "field 'indicatorNews'", CircleIndicator.class);
    // Pest risk has two tap targets, the container and its more button, and both call PestRisk.
    view = Utils.findRequiredView(source, R.id.container_pest_risk, "field 'containerPestRisk' and method 'PestRisk'");
    target.containerPestRisk = Utils.castView(view, R.id.container_pest_risk, "field 'containerPestRisk'", RelativeLayout.class);
    containerPestRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PestRisk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pest_risk_more, "field 'btnPestRiskMore' and method 'PestRisk'");
    target.btnPestRiskMore = Utils.castView(view, R.id.btn_pest_risk_more, "field 'btnPestRiskMore'", MMButtonView.class);
    btnPestRiskMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PestRisk();
      }
    });
    // The pest-risk text and warning icon are fields only and carry no click handler.
    target.txtPestRisk = Utils.findRequiredViewAsType(source, R.id.txt_pest_risk, "field 'txtPestRisk'", MMTextView.class);
    target.imgPestRiskWarning = Utils.findRequiredViewAsType(source, R.id.img_pest_warning, "field 'imgPestRiskWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.container_water_risk, "field 'containerWaterRisk' and method 'WaterRisk'");
    target.containerWaterRisk = Utils.castView(view, R.id.container_water_risk, "field 'containerWaterRisk'", RelativeLayout.class);
    containerWaterRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.WaterRisk();
      }
    });
    // The activity field is named btnWaterRisk, while this class's holder is btnWaterRiskMoreView.
    // Both refer to btn_water_risk_more.
    view = Utils.findRequiredView(source, R.id.btn_water_risk_more, "field 'btnWaterRisk' and method 'WaterRisk'");
    target.btnWaterRisk = Utils.castView(view, R.id.btn_water_risk_more, "field 'btnWaterRisk'", MMButtonView.class);
    btnWaterRiskMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.WaterRisk();
      }
    });
    target.txtWaterRisk = Utils.findRequiredViewAsType(source, R.id.txt_water_risk, "field 'txtWaterRisk'", MMTextView.class);
    target.imgWaterRiskWarning = Utils.findRequiredViewAsType(source, R.id.img_water_warning, "field 'imgWaterRiskWarning'", ImageView.class);
    // From here on, views are bound only for clicks. The activity keeps no field for them, so the
    // private holder is this binding's only reference to each one.
    view = Utils.findRequiredView(source, R.id.container_my_farm, "method 'MyFarm'");
    containerMyFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyFarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_weather, "method 'Weather'");
    containerWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Weather();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerKnowledge, "method 'Knowledge'");
    containerKnowledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Knowledge();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_product_information, "method 'ProductInformation'");
    containerProductInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ProductInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerCropPrices, "method 'cropPrices'");
    containerCropPricesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropPrices();
      }
    });
    // This is a second route to News. Together with the pager and the read-more button, three
    // views dispatch to that method.
    view = Utils.findRequiredView(source, R.id.containerNews, "method 'News'");
    containerNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.News();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read_more, "method 'News'");
    btnReadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.News();
      }
    });
    // The micro-economics container dispatches to Buying, which is a different method from the
    // showBuying used by the buying container below.
    view = Utils.findRequiredView(source, R.id.container_micro_economics, "method 'Buying'");
    containerMicroEconomicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buying();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_survey, "method 'Survey'");
    txtSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Survey();
      }
    });
    // showBuying and showSelling receive the tapped view itself, while every other handler here
    // takes no argument.
    view = Utils.findRequiredView(source, R.id.container_buying, "method 'showBuying'");
    containerBuyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBuying(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_selling, "method 'showSelling'");
    containerSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelling(p0);
      }
    });
    // Next and Previous sit on their own image views, separate from the pager's click handler.
    view = Utils.findRequiredView(source, R.id.img_news_next, "method 'Next'");
    imgNewsNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Next();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_news_previous, "method 'Previous'");
    imgNewsPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Previous();
      }
    });
    // The last three listeners lead to the help actions: the FAQ, a call to customer service and
    // the customer-service chat.
    view = Utils.findRequiredView(source, R.id.dashboard_faq_layout, "method 'showFaq'");
    dashboardFaqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_call_layout, "method 'callCustomerService'");
    dashboardCallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomerService();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_chat_layout, "method 'openCustomerServiceChat'");
    dashboardChatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCustomerServiceChat();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked unbound before any cleanup, so even if a later step throws, a retry
    // reports the bindings as cleared.
    this.target = null;

    // This drops every reference the activity holds to views bound by this class.
    target.containerFbInvite = null;
    target.coordinatorLayout = null;
    target.progressBar = null;
    target.scrollView = null;
    target.bottomTabLayout = null;
    target.toolbarLayout = null;
    target.recyclerViewInputPriceCategory = null;
    target.containerInputPrices = null;
    target.txtTypeOne = null;
    target.txtBrandOne = null;
    target.txtInputUnitTypeOne = null;
    target.txtSellerOne = null;
    target.txtInputPriceOne = null;
    target.txtTypeTwo = null;
    target.txtBrandTwo = null;
    target.txtInputUnitTypeTwo = null;
    target.txtSellerTwo = null;
    target.txtInputPriceTwo = null;
    target.txtTypeThree = null;
    target.txtBrandThree = null;
    target.txtInputUnitTypeThree = null;
    target.txtSellerThree = null;
    target.txtInputPriceThree = null;
    target.txtCropOne = null;
    target.txtUnitNoOne = null;
    target.txtCropBrandOne = null;
    target.txtUnitTypeOne = null;
    target.txtPriceOne = null;
    target.txtCropTwo = null;
    target.txtCropBrandTwo = null;
    target.txtUnitNoTwo = null;
    target.txtUnitTypeTwo = null;
    target.txtPriceTwo = null;
    target.txtCropThree = null;
    target.txtCropBrandThree = null;
    target.txtUnitNoThree = null;
    target.txtUnitTypeThree = null;
    target.txtPriceThree = null;
    target.imgWeatherBackground = null;
    target.imgWeatherStatus = null;
    target.txtTemperature = null;
    target.txtCity = null;
    target.txtNewsTitle = null;
    target.pagerNews = null;
    target.indicatorNews = null;
    target.containerPestRisk = null;
    target.btnPestRiskMore = null;
    target.txtPestRisk = null;
    target.imgPestRiskWarning = null;
    target.containerWaterRisk = null;
    target.btnWaterRisk = null;
    target.txtWaterRisk = null;
    target.imgWaterRiskWarning = null;

    // The anonymous listeners capture the activity, so they are removed from each stored view so
    // the view tree no longer points back to it. The constructor assigns every holder before it
    // can return, so none is null here.
    containerFbInviteView.setOnClickListener(null);
    containerFbInviteView = null;
    pagerNewsView.setOnClickListener(null);
    pagerNewsView = null;
    containerPestRiskView.setOnClickListener(null);
    containerPestRiskView = null;
    btnPestRiskMoreView.setOnClickListener(null);
    btnPestRiskMoreView = null;
    containerWaterRiskView.setOnClickListener(null);
    containerWaterRiskView = null;
    btnWaterRiskMoreView.setOnClickListener(null);
    btnWaterRiskMoreView = null;
    containerMyFarmView.setOnClickListener(null);
    containerMyFarmView = null;
    containerWeatherView.setOnClickListener(null);
    containerWeatherView = null;
    containerKnowledgeView.setOnClickListener(null);
    containerKnowledgeView = null;
    containerProductInformationView.setOnClickListener(null);
    containerProductInformationView = null;
    containerCropPricesView.setOnClickListener(null);
    containerCropPricesView = null;
    containerNewsView.setOnClickListener(null);
    containerNewsView = null;
    btnReadMoreView.setOnClickListener(null);
    btnReadMoreView = null;
    containerMicroEconomicsView.setOnClickListener(null);
    containerMicroEconomicsView = null;
    txtSurveyView.setOnClickListener(null);
    txtSurveyView = null;
    containerBuyingView.setOnClickListener(null);
    containerBuyingView = null;
    containerSellingView.setOnClickListener(null);
    containerSellingView = null;
    imgNewsNextView.setOnClickListener(null);
    imgNewsNextView = null;
    imgNewsPreviousView.setOnClickListener(null);
    imgNewsPreviousView = null;
    dashboardFaqLayoutView.setOnClickListener(null);
    dashboardFaqLayoutView = null;
    dashboardCallLayoutView.setOnClickListener(null);
    dashboardCallLayoutView = null;
    dashboardChatLayoutView.setOnClickListener(null);
    dashboardChatLayoutView = null;

    // The parent unbinds last, after this class's own cleanup, reversing the constructor's order.
    super.unbind();
  }
}
