package com.calsatro.keyvaluestore;

public final class R {
  private R() {}
}
