/*
 * Receives the built file descriptor for ZHMessageVoiceProto and stores it, its first message type
 * and a reflection accessor table in that class's static fields. The accessor names follow
 * field-number order and must match the has/get method suffixes, e.g. "VoiceHashCode" and
 * getVoiceHashCode.
 */
package com.dratera.lannono.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class ZHMessageVoiceDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
	public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
		ZHMessageVoiceProto.descriptor = root;
		ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_descriptor = ZHMessageVoiceProto.getDescriptor().getMessageTypes().get(0);
		ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_fieldAccessorTable = new
		GeneratedMessage.FieldAccessorTable(
		ZHMessageVoiceProto.internal_static_DrateRaIM_ZHMessageVoice_descriptor,
		new String[] { "Time", "VoiceData", "VoiceHashCode", "IsLast", });
		// Returning null tells the library there are no extensions to register.
		return null;
	}
}
