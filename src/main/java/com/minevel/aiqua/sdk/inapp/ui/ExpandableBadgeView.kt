/*
 * Inflates a badge with an optional close button. For type 1 campaigns it also sets up two copies
 * of a tooltip message and their close buttons, one copy on each side of the badge. Only the copy
 * on the current direction's side is visible while the badge is expanded. animateExpansion
 * switches between expanded and collapsed, either with a 200 ms animation or at once, and swaps
 * the roles of the two copies by direction. messageWidth comes from the left tooltip drawable and
 * is computed once; BadgeContainer reads it to work out its edge offsets.
 */
package com.minevel.aiqua.sdk.inapp.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.minevel.aiqua.sdk.R
import com.minevel.aiqua.sdk.inapp.InAppCallback
import com.minevel.aiqua.sdk.inapp.InAppException
import com.minevel.aiqua.sdk.inapp.handleClick
import com.minevel.aiqua.sdk.inapp.model.InAppContent
import com.minevel.aiqua.sdk.inapp.trackToggle
import kotlin.math.max

@SuppressLint("ViewConstructor")
class ExpandableBadgeView @Throws(InAppException::class) constructor(
    context: Context,
    campaign: InAppContent,
    var expanded: Boolean,
    direction: Direction,
    actionListener: InAppCallback,
    dragListener: DraggableView.DragListener
) : DraggableView(context, campaign, direction, actionListener, dragListener) {

    // Type 1 shows a message next to the badge
    private val type = campaign.type

    // Badge
    override val badgeView: AppCompatImageView

    // Close button
    private val badgeClose: CloseButton?

    // Left / right message
    private val leftMessage: MessageView?
    private val rightMessage: MessageView?

    // Left / right close
    private val leftClose: CloseButton?
    private val rightClose: CloseButton?

    // Message size (calculated once)
    private val messageHeight: Int
    /**
     * The width is read from the left tooltip only; both tooltips are built from the same text and
     * the same maximum width.
     */
    val messageWidth: Int

    init {
        // Set the view to be no clip
        clipChildren = false
        clipToPadding = false

        inflate(context, R.layout.expandable_badge, this)
        badgeView = findViewById(R.id.badgeView)

        // Runs before any message views are looked up, so the badge image is set even for
        // campaigns that have no message.
        setBadgeView(campaign)

        if (campaign.badgeCloseButton) {
            badgeClose = findViewById(R.id.badge_close)
            setupBadgeClose()
        } else {
            badgeClose = null
        }

        // For type 1 both message views start INVISIBLE, and setBadgeDirection or an expansion
        // call later reveals only one of them.
        if (type == 1) {
            leftMessage = findViewById<MessageView>(R.id.message_left)
            leftMessage.setVisibility(View.INVISIBLE)
            rightMessage = findViewById<MessageView>(R.id.message_right)
            rightMessage.setVisibility(View.INVISIBLE)

            val message = buildMessages()

            if (message == null) {
                messageHeight = 0
                messageWidth = 0
            } else {
                messageHeight = message.intrinsicHeight
                messageWidth = message.intrinsicWidth
            }

            if (campaign.creativeCloseButton) {
                leftClose = findViewById<CloseButton>(R.id.close_left)
                leftClose.setVisibility(View.INVISIBLE)
                rightClose = findViewById<CloseButton>(R.id.close_right)
                rightClose.setVisibility(View.INVISIBLE)

                // Both close buttons collapse the message with animation, just as a tap on the
                // message does.
                for (view in listOf(leftClose, rightClose)) {
                    view.setDrawable(true)
                    view.setOnClickListener { animateExpansion(true) }
                }
            } else {
                leftClose = null
                rightClose = null
            }


            // Only an already expanded badge needs its side shown at construction; a collapsed one
            // keeps both sides hidden.
            if (expanded) {
                setBadgeDirection(direction)
            }
        } else {
            leftMessage = null
            rightMessage = null

            messageHeight = 0
            messageWidth = 0

            leftClose = null
            rightClose = null
        }
    }

    // ------------------------------------------------------------------------
    // MESSAGE BUILD
    // ------------------------------------------------------------------------
    private fun buildMessages(): TooltipDrawable? {
        if (type != 1) {
            return null
        }

        // Leaves room for the badge, the edge margin, the arrow and the tooltip corner radius. For
        // example, 1080 - 50 - 20 - 10 - 16 = 984 px.
        val maxTooltipWidth =
            resources.displayMetrics.widthPixels - dimension.badgeSize - dimension.edgeMargin - dimension.arrowSize - dimension.tooltipRadius

        val text = campaign.text
        val leftDrawable =
            TooltipDrawable(context, text, maxTooltipWidth, Direction.LEFT)

        val rightDrawable =
            TooltipDrawable(context, text, maxTooltipWidth, Direction.RIGHT)

        // Centers a short tooltip within the edge margin. With margin 40 and tooltip height 24,
        // the offset is 16 and the top margin is 8; a taller tooltip gets 0.
        val topOff = max(dimension.edgeMargin.toInt() - leftDrawable.intrinsicHeight, 0)
        val t = topOff / 2

        // Shared setup for both sides, so each one gets the same text, accessibility description,
        // top margin and click handling.
        fun bind(view: MessageView, drawable: TooltipDrawable) {
            view.setImageDrawable(drawable)
            view.text = text
            view.contentDescription = text
            (view.layoutParams as RelativeLayout.LayoutParams).setMargins(0, t, 0, 0)

            // A message tap opens the deep link, calls the listener's onShow when
            // killOnDeepLinkClick is set, and then collapses the message.
            view.setOnClickListener {
                handleClick(context, campaign)
                if (campaign.killOnDeepLinkClick) actionListener.onShow()
                animateExpansion(true)
            }
        }

        leftMessage?.let { bind(it, leftDrawable) }
        rightMessage?.let { bind(it, rightDrawable) }

        return leftDrawable
    }

    private fun hide(view: View) {
        view.setVisibility(View.INVISIBLE)
    }

    /**
     * Returns every transform to rest so that an animation or a later placeOut starts from a known
     * state.
     */
    private fun resetView(view: View): View {
        view.apply {
            alpha = 1f
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
        }
        return view
    }

    private fun setupBadgeClose(): CloseButton? {
        // Returns at once when the campaign has no badge close button.
        val b = badgeClose ?: return badgeClose
        b.setDrawable(true)
        b.setOnClickListener { actionListener.onShow() }
        b.setVisibility(View.VISIBLE)
        return b
    }

    /**
     * The direction is stored for every type, so later expansions use the right side even though
     * only type 1 changes visibility here.
     */
    fun setBadgeDirection(direction: Direction) {
        this.direction = direction

        if (type != 1) {
            return
        }

        when (direction) {
            Direction.LEFT -> {
                if (expanded) {
                    leftMessage?.setVisibility(View.VISIBLE)
                    leftClose?.setVisibility(View.VISIBLE)
                } else {
                    leftMessage?.setVisibility(View.INVISIBLE)
                    leftClose?.setVisibility(View.INVISIBLE)
                }
                rightMessage?.setVisibility(View.INVISIBLE)
                rightClose?.setVisibility(View.INVISIBLE)
            }

            Direction.RIGHT -> {
                leftMessage?.setVisibility(View.INVISIBLE)
                leftClose?.setVisibility(View.INVISIBLE)
                if (expanded) {
                    rightMessage?.setVisibility(View.VISIBLE)
                    rightClose?.setVisibility(View.VISIBLE)
                } else {
                    rightMessage?.setVisibility(View.INVISIBLE)
                    rightClose?.setVisibility(View.INVISIBLE)
                }
            }

            else -> {}
        }
    }

    /**
     * A measure spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the children take their own
     * full size, including a tooltip that reaches past the badge.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(0, 0)
        // We intentionally ignore the width/height requested by the parent
        // and measure natural content size instead.
    }

    // ------------------------------------------------------------------------
    // EXPANDED/RETRACTED
    // ------------------------------------------------------------------------
    private fun animateIn(view: View, xOff: Float, resetY: Boolean) {
        view.setVisibility(View.VISIBLE)
        placeOut(view, xOff, resetY)

        view.animate()
            .alpha(1f)
            .translationX(0f)
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator(1f))
            .start()
    }

    /**
     * The view is hidden only when the animation ends, so it stays visible while it shrinks and
     * fades.
     */
    private fun animateOut(view: View, xOff: Float, resetY: Boolean) {
        view.setVisibility(View.VISIBLE)
        resetView(view)

        // Lifts a message taller than the edge margin toward the badge. With height 120 and margin
        // 40, yOff is -(80) / 4 = -20.
        val yOff = if (resetY && messageHeight > dimension.edgeMargin) {
            -(messageHeight - dimension.edgeMargin) / 4
        } else {
            0f
        }

        view.animate()
            .alpha(0.3f)
            .translationX(xOff)
            .translationY(yOff)
            .scaleX(0.5f)
            .scaleY(0.5f)
            .setDuration(200)
            .withEndAction { hide(view) }
            .setInterpolator(AccelerateInterpolator(1f))
            .start()
    }

    /**
     * inView belongs to the current side and outView to the other side. On collapse the current
     * side animates away to xOff while the other side is set at -xOff without animation, so the
     * next expansion on that side starts from there. The expanded flag flips only after the views
     * are set, and close buttons move only when both exist.
     */
    private fun toggleExpanded(
        inView: MessageView, outView: MessageView, inClose: CloseButton?, outClose: CloseButton?, xOff: Float
    ) {
        if (expanded) {
            animateOut(inView, xOff, true)
            placeOut(outView, -xOff, true)

            if (inClose != null && outClose != null) {
                animateOut(inClose, xOff, false)
                placeOut(outClose, -xOff, false)
            }

            trackToggle(context, notificationId, "close")
            // Tells the outer listener through onShow when the campaign wants the whole badge
            // dropped after a collapse.
            if (campaign.killOnCollapse) actionListener.onShow()
            expanded = false
        } else {
            animateIn(inView, xOff, true)
            resetView(outView)

            if (inClose != null && outClose != null) {
                animateIn(inClose, xOff, false)
                resetView(outClose)
            }

            trackToggle(context, notificationId, "open")
            expanded = true
        }
    }

    /**
     * Applies the same shrunk pose that animateOut ends at, without animating, so animateIn can
     * start from it.
     */
    private fun placeOut(view: View, xOff: Float, resetY: Boolean) {
        val yOff = if (resetY && messageHeight > dimension.edgeMargin) {
            -(messageHeight - dimension.edgeMargin) / 4
        } else {
            0f
        }

        view.apply {
            alpha = 0.3f
            translationX = xOff
            translationY = yOff
            scaleX = 0.5f
            scaleY = 0.5f
        }
    }

    /**
     * Same state change as toggleExpanded, but the views jump straight to their end state and no
     * toggle is tracked.
     */
    private fun toggleCollapsed(
        inView: MessageView, outView: MessageView, inClose: CloseButton?, outClose: CloseButton?, xOff: Float
    ) {
        if (expanded) {
            placeOut(inView, xOff, true)
            placeOut(outView, -xOff, true)
            inView.setVisibility(View.INVISIBLE)

            if (inClose != null && outClose != null) {
                placeOut(inClose, xOff, false)
                placeOut(outClose, -xOff, false)
                inClose.setVisibility(View.INVISIBLE)
            }

            expanded = false
        } else {
            resetView(inView)
            resetView(outView)
            inView.setVisibility(View.VISIBLE)

            if (inClose != null && outClose != null) {
                resetView(inClose)
                resetView(outClose)
                inClose.setVisibility(View.VISIBLE)
            }

            expanded = true
        }
    }

    /**
     * Does nothing for campaigns that are not type 1 or that have no message views; any other
     * direction value leaves the state unchanged.
     */
    fun animateExpansion(animate: Boolean) {
        if (type != 1) {
            return
        }

        if (leftMessage == null || rightMessage == null) {
            return
        }

        when (direction) {
            Direction.LEFT -> {
                // With messageWidth 300, the left side moves by -300 / 3 = -100 px and the
                // opposite side is preset at +100 px.
                val xOff = (-messageWidth).toFloat()
                // Adjust the xOff so that the message is not too far from the badge
                // and it needs to be dynamic for left/right swiping
                if (animate) {
                    toggleExpanded(leftMessage, rightMessage, leftClose, rightClose, xOff / 3f)
                } else {
                    toggleCollapsed(leftMessage, rightMessage, leftClose, rightClose, xOff / 3f)
                }
            }
            Direction.RIGHT -> {
                val xOff = messageWidth.toFloat()
                // Adjust the xOff so that the message is not too far from the badge
                // and it needs to be dynamic for left/right swiping
                if (animate) {
                    toggleExpanded(rightMessage, leftMessage, rightClose, leftClose, xOff / 3f)
                } else {
                    toggleCollapsed(rightMessage, leftMessage, rightClose, leftClose, xOff / 3f)
                }
            }

            else -> {}
        }

        // Handle "z-order" issue
        badgeView.bringToFront()
        // The close button is raised after the badge so that it stays on top of the badge.
        if (badgeClose != null && badgeClose!!.visibility == View.VISIBLE) {
            badgeClose!!.bringToFront()
        }
    }
}
