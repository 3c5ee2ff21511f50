package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ProviderTag;
import io.rong.imlib.location.message.RealTimeLocationStartMessage;

/** Stand-in for the RongCloud IM SDK (not served): the row for a started location sharing. */
@ProviderTag(messageContent = RealTimeLocationStartMessage.class)
public class RealTimeLocationMessageProvider extends BasicMessageItemProvider {
}
