package app.crop.border;

/**
 * What Border_Smooth_Activity keeps as its presenter; BorderSmoothBinder implements it and
 * carries the bus the activity registers on.
 */
public interface BorderPresenter {
}
