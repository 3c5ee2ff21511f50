package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ProviderTag;
import io.rong.message.GroupNotificationMessage;

/** Stand-in for the RongCloud IM SDK (not served): the centred line for group notices. */
@ProviderTag(messageContent = GroupNotificationMessage.class, showPortrait = false, centerInHorizontal = true,
        showProgress = false, showWarning = false, showSummaryWithName = false)
public class GroupNotificationMessageItemProvider extends InformationNotificationItemProvider {
}
