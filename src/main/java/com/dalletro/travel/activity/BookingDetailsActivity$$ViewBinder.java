/*
 * Fills the view fields of a BookingDetailsActivity from its inflated layout, and later clears
 * them again. bind looks up each required view by resource id, casts it to the field's declared
 * type and stores it on the target. It then returns an ActivityUnbinder that holds the same
 * target. Calling unbind on that object nulls every field that bind set, so the two field lists
 * must stay in step whenever a field is added or removed. The activity's ButterKnife.bind(this)
 * call reaches this binder, and it must run after setContentView so the ids exist in the view
 * tree.
 */
package com.dalletro.travel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalletro.common.R;

/**
 * The type bound lets the binder serve subclasses of the activity too, since it only touches
 * fields declared on BookingDetailsActivity.
 */
public class BookingDetailsActivity$$ViewBinder<T extends BookingDetailsActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls finds the view under source and then casts it. The quoted field description
   * goes into the exception message when a view is absent or of the wrong class. A layout missing
   * any one of these ids therefore makes the whole bind fail instead of leaving a single field
   * null.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that it wraps the same target. It is returned
    // only after every field has been assigned; if a lookup throws, it is discarded.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; its value matters only between a find and
    // the cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv'");
    target.titleBackIv = (ImageView) finder.castView(view, R.id.title_back_iv, "field 'titleBackIv'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleNameTv'");
    target.titleNameTv = (TextView) finder.castView(view, R.id.title_name_tv, "field 'titleNameTv'");
    view = finder.findRequiredView(source, R.id.image_iv, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.image_iv, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.hotel_name_tv, "field 'hotelNameTv'");
    target.hotelNameTv = (TextView) finder.castView(view, R.id.hotel_name_tv, "field 'hotelNameTv'");
    view = finder.findRequiredView(source, R.id.order_no_tv, "field 'orderNoTv'");
    target.orderNoTv = (TextView) finder.castView(view, R.id.order_no_tv, "field 'orderNoTv'");
    view = finder.findRequiredView(source, R.id.order_isuse_tv, "field 'orderIsuseTv'");
    target.orderIsuseTv = (TextView) finder.castView(view, R.id.order_isuse_tv, "field 'orderIsuseTv'");
    view = finder.findRequiredView(source, R.id.contact_tel_tv, "field 'telTv'");
    target.telTv = (TextView) finder.castView(view, R.id.contact_tel_tv, "field 'telTv'");
    view = finder.findRequiredView(source, R.id.service1_tv, "field 'service1Tv'");
    target.service1Tv = (TextView) finder.castView(view, R.id.service1_tv, "field 'service1Tv'");
    view = finder.findRequiredView(source, R.id.service2_tv, "field 'service2Tv'");
    target.service2Tv = (TextView) finder.castView(view, R.id.service2_tv, "field 'service2Tv'");
    view = finder.findRequiredView(source, R.id.service5_tv, "field 'service5Tv'");
    target.service5Tv = (TextView) finder.castView(view, R.id.service5_tv, "field 'service5Tv'");
    view = finder.findRequiredView(source, R.id.service3_tv, "field 'service3Tv'");
    target.service3Tv = (TextView) finder.castView(view, R.id.service3_tv, "field 'service3Tv'");
    view = finder.findRequiredView(source, R.id.service4_tv, "field 'service4Tv'");
    target.service4Tv = (TextView) finder.castView(view, R.id.service4_tv, "field 'service4Tv'");
    view = finder.findRequiredView(source, R.id.start_end_time_tv, "field 'startEndTimeTv'");
    target.startEndTimeTv = (TextView) finder.castView(view, R.id.start_end_time_tv, "field 'startEndTimeTv'");
    view = finder.findRequiredView(source, R.id.appointment_tiem_tv, "field 'appointmentTimeTv'");
    target.appointmentTimeTv = (TextView) finder.castView(view, R.id.appointment_tiem_tv, "field 'appointmentTimeTv'");
    view = finder.findRequiredView(source, R.id.money_count_tv, "field 'moneyCountTv'");
    target.moneyCountTv = (TextView) finder.castView(view, R.id.money_count_tv, "field 'moneyCountTv'");
    // LinearLayout containers are bound like the text views. The activity toggles their visibility
    // to show or hide whole invoice sections, so they must be of the cast class in the layout.
    view = finder.findRequiredView(source, R.id.invoice_content_lly, "field 'invoice_content_lly'");
    target.invoice_content_lly = (LinearLayout) finder.castView(view, R.id.invoice_content_lly, "field 'invoice_content_lly'");
    view = finder.findRequiredView(source, R.id.invoice_type, "field 'invoiceType'");
    target.invoiceType = (TextView) finder.castView(view, R.id.invoice_type, "field 'invoiceType'");
    view = finder.findRequiredView(source, R.id.personal_unit, "field 'personalOrUnit'");
    target.personalOrUnit = (TextView) finder.castView(view, R.id.personal_unit, "field 'personalOrUnit'");
    view = finder.findRequiredView(source, R.id.invoice_title, "field 'invoiceTitle'");
    target.invoiceTitle = (TextView) finder.castView(view, R.id.invoice_title, "field 'invoiceTitle'");
    view = finder.findRequiredView(source, R.id.invoice_title_nsrsbh, "field 'tv_nsrsbh'");
    target.tv_nsrsbh = (TextView) finder.castView(view, R.id.invoice_title_nsrsbh, "field 'tv_nsrsbh'");
    view = finder.findRequiredView(source, R.id.invoice_title_lly, "field 'invoice_title_lly'");
    target.invoice_title_lly = (LinearLayout) finder.castView(view, R.id.invoice_title_lly, "field 'invoice_title_lly'");
    view = finder.findRequiredView(source, R.id.invoice_lly, "field 'invoiceLly'");
    target.invoiceLly = (LinearLayout) finder.castView(view, R.id.invoice_lly, "field 'invoiceLly'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyNameEdit'");
    target.companyNameEdit = (TextView) finder.castView(view, R.id.company_name, "field 'companyNameEdit'");
    view = finder.findRequiredView(source, R.id.shibie_no, "field 'shibieNo'");
    target.shibieNo = (TextView) finder.castView(view, R.id.shibie_no, "field 'shibieNo'");
    view = finder.findRequiredView(source, R.id.sign_address, "field 'signAddress'");
    target.signAddress = (TextView) finder.castView(view, R.id.sign_address, "field 'signAddress'");
    view = finder.findRequiredView(source, R.id.tel_tv, "field 'telEdit'");
    target.telEdit = (TextView) finder.castView(view, R.id.tel_tv, "field 'telEdit'");
    view = finder.findRequiredView(source, R.id.bank_tv, "field 'bankEdit'");
    target.bankEdit = (TextView) finder.castView(view, R.id.bank_tv, "field 'bankEdit'");
    view = finder.findRequiredView(source, R.id.bank_no, "field 'bankNoEdit'");
    target.bankNoEdit = (TextView) finder.castView(view, R.id.bank_no, "field 'bankNoEdit'");
    // Binding also fails if the layout lacks the cancel control, even though the activity may hide
    // it once data arrives.
    view = finder.findRequiredView(source, R.id.cancel_appointment, "field 'cancel_appointment'");
    target.cancel_appointment = (TextView) finder.castView(view, R.id.cancel_appointment, "field 'cancel_appointment'");
    view = finder.findRequiredView(source, R.id.ll_booking_details_gsmc, "field 'll_gsmc'");
    target.ll_gsmc = (LinearLayout) finder.castView(view, R.id.ll_booking_details_gsmc, "field 'll_gsmc'");
    view = finder.findRequiredView(source, R.id.ll_booking_details_narsbh, "field 'll_nsrsbh'");
    target.ll_nsrsbh = (LinearLayout) finder.castView(view, R.id.ll_booking_details_narsbh, "field 'll_nsrsbh'");
    return unbinder;
  }

  /**
   * Hook that subclasses can override to return their own unbinder, for example one whose
   * unbindFields also clears extra fields they declare.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Keeps the bound target until unbind. It is nested and static, so it holds no reference to the
   * binder instance that created it.
   */
  protected static class ActivityUnbinder<T extends BookingDetailsActivity> implements Unbinder {
    /**
     * Not final, because unbind sets it to null to record that the bindings are already cleared.
     */
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the one-shot rule cannot be overridden: a second call finds target null and throws.
     * After the fields are cleared, the target reference itself is dropped.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Mirrors bind field by field. Nulling these references means the activity object no longer
     * points at its views once unbinding is done.
     */
    protected void unbindFields(T target) {
      target.titleBackIv = null;
      target.titleNameTv = null;
      target.imageView = null;
      target.hotelNameTv = null;
      target.orderNoTv = null;
      target.orderIsuseTv = null;
      target.telTv = null;
      target.service1Tv = null;
      target.service2Tv = null;
      target.service5Tv = null;
      target.service3Tv = null;
      target.service4Tv = null;
      target.startEndTimeTv = null;
      target.appointmentTimeTv = null;
      target.moneyCountTv = null;
      target.invoice_content_lly = null;
      target.invoiceType = null;
      target.personalOrUnit = null;
      target.invoiceTitle = null;
      target.tv_nsrsbh = null;
      target.invoice_title_lly = null;
      target.invoiceLly = null;
      target.companyNameEdit = null;
      target.shibieNo = null;
      target.signAddress = null;
      target.telEdit = null;
      target.bankEdit = null;
      target.bankNoEdit = null;
      target.cancel_appointment = null;
      target.ll_gsmc = null;
      target.ll_nsrsbh = null;
    }
  }
}
