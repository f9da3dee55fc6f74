/*
 * Shows a bottom sheet with a single card; tapping it asks a ClickListener to mark all
 * notifications as read and then closes the sheet. The sheet injects its own
 * NotificationsPresenter and attaches itself as that presenter's view in onCreateDialog. Every
 * NotificationsMvpView callback forwards to the interface's default body, and the two error
 * callbacks do nothing. After the first layout, the sheet sets its peek height to the content's
 * height.
 */
package com.selmezo.mymaxis.ui.notifications

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ItemCardBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.model.notification.CampaignInsider
import com.selmezo.mymaxis.lib.data.model.notification.NotificationCategory
import javax.inject.Inject

class NotificationsEditBottomSheetFragment(listener: ClickListener? = null) :
    BottomSheetDialogFragment(), NotificationsMvpView {

    private lateinit var binding: ItemCardBinding

    @Inject
    lateinit var presenter: NotificationsPresenter

    /**
     * Null when no listener was passed to the constructor; the card tap then falls back to the
     * host activity.
     */
    private var clickListener: ClickListener? = listener

    override fun getTheme() = R.style.BottomSheetDialogNotificationsEdit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection and attachView run in onCreateDialog because it comes before onCreateView and
        // onViewCreated, so the presenter is ready before the view exists.
        AppApplication.component(requireContext())
            .injectNotificationsEditBottomSheetFragment(this)
        presenter.attachView(this)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without being attached to the container, and binding.container is
        // returned as the sheet's root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notifications_edit_bottom_sheet,
            container,
            false
        )
        return binding.container
    }

    override fun onStart() {
        super.onStart()
        // This runs once: after the first layout pass, the sheet's peek height is set to the full
        // content height, then the listener removes itself. With the peek equal to the content,
        // the whole card shows when the sheet opens.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parent = view!!.parent as View
                val behaviour = BottomSheetBehavior.from(parent)
                behaviour.peekHeight = view!!.height
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initView()
    }

    private fun initView() {
        binding.cardLayout.setOnClickListener {
            // The listener is notified before dismissing, so the request is sent even though the
            // sheet closes. A sheet the system recreated (rotation, process restore) was given no
            // listener; its host activity, which implements ClickListener, takes the tap.
            (clickListener ?: activity as? ClickListener)?.onMarkAllAsRead()
            dialog?.dismiss()
        }
    }

    /**
     * The host activity implements this single callback and is also the fallback listener for a
     * recreated sheet.
     */
    interface ClickListener {
        fun onMarkAllAsRead()
    }

    override fun onInsiderNotifications(
        notifications: List<CampaignInsider>,
        category: String
    ) {
        // This and the other view callbacks forward to the defaults declared in
        // NotificationsMvpView, so the sheet adds no handling of presenter results.
        super<NotificationsMvpView>.onInsiderNotifications(notifications, category)
    }

    override fun onMarkAllAsRead(notifications: List<CampaignInsider>) {
        super<NotificationsMvpView>.onMarkAllAsRead(notifications)
    }

    override fun populateCategories(
        notifications: List<CampaignInsider>,
        categories: List<NotificationCategory>
    ) {
        super<NotificationsMvpView>.populateCategories(notifications, categories)
    }

    override fun populateNotifications(
        notifications: List<CampaignInsider>,
        category: String
    ) {
        super<NotificationsMvpView>.populateNotifications(notifications, category)
    }

    override fun showLoading() {
        super<NotificationsMvpView>.showLoading()
    }

    override fun stopLoading() {
        super<NotificationsMvpView>.stopLoading()
    }

    /**
     * Presenter errors and downtime notices get no response in this sheet.
     */
    override fun showDefaultErrorMessage() {
    }

    override fun showScheduleDowntime() {
    }
}
