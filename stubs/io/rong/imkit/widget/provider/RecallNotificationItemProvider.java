package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ProviderTag;
import io.rong.message.RecallNotificationMessage;

/** Stand-in for the RongCloud IM SDK (not served): the centred line left by a recalled message. */
@ProviderTag(messageContent = RecallNotificationMessage.class, showPortrait = false, centerInHorizontal = true,
        showProgress = false, showWarning = false, showSummaryWithName = false)
public class RecallNotificationItemProvider extends InformationNotificationItemProvider {
}
