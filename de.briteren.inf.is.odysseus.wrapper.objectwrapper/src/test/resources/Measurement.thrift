# Compiled once, from this folder, with: thrift --gen java:generated_annotations=suppress -out ../java Measurement.thrift
namespace java de.briteren.inf.is.odysseus.wrapper.objectwrapper.data

struct Measurement {
  1: string sensor,
  2: bool valid,
  3: i32 count,
  4: i64 time,
  5: double value,
  6: binary raw,
  7: list<string> tags
}
