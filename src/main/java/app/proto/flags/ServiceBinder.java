package app.proto.flags;

import android.os.IInterface;

public interface ServiceBinder extends IInterface {}
