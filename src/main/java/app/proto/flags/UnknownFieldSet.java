package app.proto.flags;

import java.util.Arrays;

public final class UnknownFieldSet {

  public static final UnknownFieldSet defaultInstance =
      new UnknownFieldSet(
          0,
          new int[0],
          new Object[0],
          false);

  /** Create a new {@code UnknownFieldSet}. */
  public static UnknownFieldSet newInstance() {
    return new UnknownFieldSet(
        0,
        new int[8],
        new Object[8],
        true);
  }

  /**
   * The number of elements in the set.
   **/
  public int count;

  /**
   * The bounds of {@link #tags} and {@link #values} are kept in sync. They maintain the tags
   * and values of entries in the set respectively for all i s.t.
   * {@code 0 <= i < count}.
   **/
  public int[] tags;
  public Object[] values;

  public int memoizedSerializedSize = -1;

  public boolean mutable;

  public UnknownFieldSet() {
    this(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(
      int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public final int getSerializedSize() {
    int fieldNumber = this.memoizedSerializedSize;
    if (fieldNumber == -1) {
      fieldNumber = 0;
      for (int i = 0; i < this.count; i++) {
        int tag = this.tags[i];
        int number = tag >>> 3;
        Long value;
        switch (tag & 7) {
          case 0:
            value = (Long) this.values[i];
            fieldNumber += 
                (CodedOutput.varint32Size(number << 3) 
                  + CodedOutput.varint64Size(value));
            break;
          case 1:
            value = (Long) this.values[i];
            fieldNumber += 
                (CodedOutput.varint32Size(number << 3) + 8 );
                break;
          case 2:
            ByteData gt = (ByteData) this.values[i];
            fieldNumber += 
                (CodedOutput.varint32Size(number << 3) 
                  + CodedOutput.varint32Size(gt.size()) 
                    + gt.size());
            break;
          case 3:
            // Group start and end tags plus the nested set.
            fieldNumber +=
                (2 * CodedOutput.tagSize(number)) 
                      + ((UnknownFieldSet) this.values[i]).getSerializedSize();
            break;
          case 5:
            value = Long.valueOf(((Integer) this.values[i]).intValue());
            fieldNumber += 
                (CodedOutput.varint32Size(number << 3) + 4);
            break;
          default:
            int i2 = InvalidProtoException.marker;
            throw new IllegalStateException(new InvalidWireTypeException());
        }
      }
      this.memoizedSerializedSize = fieldNumber;
    }
    return fieldNumber;
  }

  /**
   * Serializes the set and writes it to {@code output}.
   */
  public final void writeTo(CodedOutputWriter output) {
    if (this.count != 0) {
      for (int i = 0; i < this.count; i++) {
        int tag = this.tags[i];
        Object value = this.values[i];
        switch (tag&7) {
          case 0:
            output.output.writeUInt64(tag>>>3, (Long) value);
            continue;
          case 1:
            output.output.writeFixed64(tag>>>3, (Long) value);
            continue;
          case 2:
            output.output.writeBytes(tag>>>3, (ByteData) value);
            continue;
          case 3:
            output.output.writeTag(tag>>>3, 3);
            ((UnknownFieldSet) value).writeTo(output);
            output.output.writeTag(tag>>>3, 4);
            continue;
          case 5:
            output.output.writeFixed32(tag>>>3, (Integer) value);
            continue;
          default:
            int i2 = InvalidProtoException.marker;
            throw new RuntimeException(new InvalidWireTypeException());
        }
      } 
    }
    
  }

  /**
   * Appends a field to the set.
   */
  public final void addField(int fieldNumber, Object value) {
    if (this.mutable) {
      if (this.count == this.tags.length) {
        int increment = 8;
        if (this.count >= 4) {
          increment = this.count >> 1;
        }
        int newSize = this.count + increment;
        this.tags = Arrays.copyOf(this.tags, newSize);
        this.values = Arrays.copyOf(this.values, newSize);
      }
      this.tags[this.count] = fieldNumber;
      this.values[this.count] = value;
      this.count++;
      return;
    }
    throw new UnsupportedOperationException();
    
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || !(obj instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet other = (UnknownFieldSet) obj;
    if (this.count != other.count) {
      return false;
    }
    int[] otherTag = other.tags;
    for (int i = 0; i < this.count; i++) {
      if (this.tags[i] != otherTag[i]) {
        return false;
      }
    }
    Object[] myValue = this.values;
    Object[] otherValue = other.values;
    for (int i2 = 0; i2 < this.count; i2++) {
      if (!myValue[i2].equals(otherValue[i2])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = (17 * 31) + this.count;
    int tmp1 = 17;
    for (int i = 0; i < this.count; i++) {
      tmp1 = (tmp1 * 31) + this.tags[i];
    }
    int tmp2 = (result * 31) + tmp1;
    tmp1 = 17;
    for (int i2 = 0; i2 < this.count; i2++) {
      tmp1 = (tmp1 * 31) + this.values[i2].hashCode();
    }
    int tmp3 = (tmp2 * 31) + tmp1;
    return tmp3;
  }
}
