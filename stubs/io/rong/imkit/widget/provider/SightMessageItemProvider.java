package io.rong.imkit.widget.provider;

import io.rong.imkit.model.ProviderTag;
import io.rong.message.SightMessage;

/** Stand-in for the RongCloud IM SDK (not served): the row for a short video; a tap opens the video. */
@ProviderTag(messageContent = SightMessage.class)
public class SightMessageItemProvider extends BasicMessageItemProvider {
}
