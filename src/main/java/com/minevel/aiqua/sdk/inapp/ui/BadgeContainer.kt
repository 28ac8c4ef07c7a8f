/*
 * Hosts a draggable expandable badge inside a DraggableLayout. It builds the badge view, derives
 * the left and right resting x positions from the badge, message and arrow sizes, and places the
 * badge on the side named by the campaign alignment. onLayout keeps the badge vertically inside
 * the screen after each layout pass, unless it is being dragged. Callback methods either collapse
 * a type 1 message or pass the event on to the outer listener, and a side change switches the
 * badge's message side and updates the campaign's align value.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.minevel.aiqua.sdk.inapp.InAppCallback
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.badgeAlignment
import com.minevel.aiqua.sdk.inapp.handleClick
import com.minevel.aiqua.sdk.inapp.isKillOnCollapseDeepLink
import com.minevel.aiqua.sdk.inapp.model.InAppContent

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class BadgeContainer @Throws(InAppException::class) constructor(
    context: Context,
    val campaign: InAppContent,
    actionListener: InAppCallback,
    isTracking: Boolean
) :
    DraggableLayout(context, actionListener), InAppCallback {

    /**
     * Type 1 campaigns have an expandable message beside the badge; every other type dismisses
     * straight through the outer listener.
     */
    private val type: Int = campaign.type

    // Views
    override val draggableView: DraggableView

    // Left / right edge offsets
    override val leftEdgeX: Float
    override val rightEdgeX: Float

    init {
        val initialDirection = badgeAlignment(campaign.badge)
        draggableView = ExpandableBadgeView(
            context, campaign, false, initialDirection, this, this
        )

        val badgeW = dimension.badgeSize
        val margin = dimension.edgeMargin
        val expandableBadgeW = (draggableView as ExpandableBadgeView).messageWidth

        // With badge 50, message 300 and arrow 10, this gives 50 - 300 - 10 = -260, so the message
        // side lies off the left edge and only the badge shows.
        leftEdgeX = badgeW + (-expandableBadgeW - dimension.arrowSize)

        // With viewWidth 1080, badge 50, margin 20, message 300 and arrow 10, this gives 1080 - 50
        // - 20 - 300 - 10 = 700.
        rightEdgeX = viewWidth - badgeW - margin - expandableBadgeW - dimension.arrowSize

        // Must run after both edge values are assigned, because applyPosition reads them to pick
        // the starting translationX.
        applyPosition(initialDirection, campaign.margin)

        // We don't clip children view, like tool tips for expandable badge
        clipChildren = false

        // The delete button is added first, so the draggable badge is drawn above it.
        addView(deleteButton)
        addView(draggableView)

        // The badge view is always built collapsed, so the campaign's expanded flag is applied
        // here through the same animation path that a tap uses.
        if (type == 1 && campaign.expanded) {
            (draggableView as ExpandableBadgeView).animateExpansion(isTracking)
        }
    }

    val expanded: Boolean
        get() = (draggableView as ExpandableBadgeView).expanded

    val topMargin: Int
        get() = draggableView.y.toInt()

    /**
     * Skips clamping while the view is hidden or being dragged, so the badge can move freely
     * during a gesture and is only pulled back on the next layout. Example: viewHeight 1000, badge
     * 50, edgeMargin 20, collapsed gives max 980 and min 930, so y 960 is clamped to 930 and y 30
     * is clamped to 50.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (visibility != View.VISIBLE || draggableView.isDragging) {
            return
        }

        val badgeW = dimension.badgeSize
        val max = if ((draggableView as ExpandableBadgeView).expanded) {
            // An expanded message taller than the screen minus two badge heights cannot fit
            // between the limits, so it is pinned at y = badgeW and no clamp runs.
            if ((draggableView as ExpandableBadgeView).height >= viewHeight - badgeW * 2) {
                // If the expanded message doesn't fit, place it at the top
                (draggableView as ExpandableBadgeView).y = badgeW
                return
            }
            viewHeight - (draggableView as ExpandableBadgeView).height.toFloat()
        } else {
            viewHeight - dimension.edgeMargin
        }

        val min = max - badgeW
        // When the lower limit falls at or below the upper limit, coerceIn would have no valid
        // range, so the clamp is skipped and only reported.
        if (min <= badgeW) {
            // Edge case: screen is too short to place the badge
            trackClamp("BadgeLayout")
            return
        }

        val y = (draggableView as ExpandableBadgeView).y
        // Leaves y untouched when it is already inside the range, which avoids writing y again on
        // every layout pass.
        if (badgeW <= y && y <= min) {
            return
        }
        val clamped = (draggableView as ExpandableBadgeView).y.coerceIn(badgeW, min)
        (draggableView as ExpandableBadgeView).y = clamped
    }

    private fun applyPosition(direction: Direction, topMargin: Float) {
        draggableView.translationY = topMargin
        draggableView.translationX = when (direction) {
            Direction.LEFT -> leftEdgeX
            Direction.RIGHT -> rightEdgeX
        }
    }

    /**
     * For type 1 this toggles the message instead of removing the badge, and it first opens the
     * deep link when an expanded message closes and the campaign asks for that.
     */
    override fun onDismiss() {
        if (type == 1) {
            // Opens the deep link if the message is expanded, then collapses it
            if ((draggableView as ExpandableBadgeView).expanded && isKillOnCollapseDeepLink(campaign)) {
                handleClick(context, campaign)
            }
            (draggableView as ExpandableBadgeView).animateExpansion(true)
        } else {
            actionListener.onDismiss()
        }
    }

    override fun onShow() {
        actionListener.onShow()
    }

    /**
     * The badge is set to the side opposite the current direction, and the campaign's align string
     * is updated to match, so later code that reads the campaign sees the new side.
     */
    override fun onDirectionChanged() {
        when (direction) {
            Direction.LEFT -> {
                (draggableView as ExpandableBadgeView).setBadgeDirection(Direction.RIGHT)
                campaign.badge?.align = "topRight"
            }

            Direction.RIGHT -> {
                (draggableView as ExpandableBadgeView).setBadgeDirection(Direction.LEFT)
                campaign.badge?.align = "topLeft"
            }

            else -> {}
        }
    }
}
