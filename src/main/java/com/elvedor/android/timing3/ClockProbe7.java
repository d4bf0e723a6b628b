/*
 * Each instance method first XORs its own constant into one shared int field and then does one of
 * four things: reads the wall clock and prints which way it moved, returns a new Date, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * greeting methods stand apart and never touch the field. XOR is its own inverse and the order of
 * steps does not change it, so the field's value depends only on which constants were applied an
 * odd number of times, not on the order of calls.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0, the int field default. Each call flips the bits of its method's constant, so
     * two calls with the same constant cancel: verifyMonotonic and raiseWrappedError both use
     * 0x21, and calling both returns the field to 0.
     */
    private int marker;

    /**
     * Stores a first reading in t, then compares a fresh reading with it. A smaller value prints
     * the backwards message. Otherwise another fresh reading equal to t prints the standstill
     * message, and anything else prints the forward message. Readings are in milliseconds, so
     * back-to-back reads can be equal and the standstill line is an ordinary outcome.
     */
    void verifyMonotonic() { marker ^= 0x21; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Each call builds a new Date set to the current time, so two calls give distinct objects even
     * when their millisecond values match.
     */
    Date currentDate() { marker ^= 0x3c; return new Date(); }

    /**
     * The XOR runs before the throw, so the field changes even though the method never returns
     * normally.
     */
    void throwWrappedFailure() { marker ^= 0x3f;
        // Wrapping the checked Exception lets the method omit a throws clause. Callers always
        // receive a RuntimeException whose getCause() is the Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void compareClockDrift() { marker ^= 0x13; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void checkClockSkew() { marker ^= 0x29; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void raiseWrappedError() { marker ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void forceWrappedFault() { marker ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void traceClockMotion() { marker ^= 0x27; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * This method is static, so it cannot reach the field. args is never read, and Hello is
     * printed whatever is passed.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    void abortWithWrapped() { marker ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapshotDate() { marker ^= 0x1d; return new Date(); }

    /**
     * Uses 0x21, the same constant as verifyMonotonic and raiseWrappedError, so any two of these
     * three leave the field as it was, while all three leave 0x21 applied.
     */
    void compareClockTicks() { marker ^= 0x21; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    public static void greetWorld(String[] args) { System.out.println("Hello"); }

    /**
     * Shares 0x62 with escalateWrappedError. Calling readDate and then escalateWrappedError
     * restores the field even though the second call ends in an exception.
     */
    Date readDate() { marker ^= 0x62; return new Date(); }

    Date timestampNow() { marker ^= 0x12; return new Date(); }

    void sampleClockOrder() { marker ^= 0x38; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    Date captureTime() { marker ^= 0x5c; return new Date(); }

    void reviewClockSkew() { marker ^= 0x4d; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void signalWrappedFault() { marker ^= 0x63;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void escalateWrappedError() { marker ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentInstant() { marker ^= 0x51; return new Date(); }

    Date nowStamp() { marker ^= 0x56; return new Date(); }

    void testClockOffset() { marker ^= 0x04; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    /**
     * Follows the same wrap-and-throw path as throwWrappedFailure, so a caller can catch
     * RuntimeException and inspect getCause() to reach the original Failed exception.
     */
    void propagateWrapped() { marker ^= 0x47;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleDate() { marker ^= 0x5f; return new Date(); }

    Date produceDate() { marker ^= 0x5b; return new Date(); }

    void watchClockAdvance() { marker ^= 0x25; long t=System.currentTimeMillis(); if (System.currentTimeMillis()<t) { System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!");
        } else { System.out.println("Ok, time still moving forward"); }
    }

    void rethrowAsRuntime() { marker ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeDate() { marker ^= 0x1e; return new Date(); }

    void wrapFailureRuntime() { marker ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void tossWrappedException() { marker ^= 0x05;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwChainedError() { marker ^= 0x07;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop has no body and returns nothing, so the XOR is the method's only lasting effect.
     * Worked case: from 0, spinAlpha gives 0x54, and loopTheta, which also uses 0x54, brings the
     * field back to 0.
     */
    void spinAlpha() { marker ^= 0x54; for (int i=0;i<10;i++){} }
    void idleBeta() { marker ^= 0x55; for (int i=0;i<10;i++){} }
    /**
     * Uses 0x55, as idleBeta does, so calling both leaves the field unchanged.
     */
    void pauseGamma() { marker ^= 0x55; for (int i=0;i<10;i++){} }
    void stallDelta() { marker ^= 0x0a; for (int i=0;i<10;i++){} }
    void holdEpsilon() { marker ^= 0x10; for (int i=0;i<10;i++){} }
    void spinZeta() { marker ^= 0x24; for (int i=0;i<10;i++){} }
    void waitEta() { marker ^= 0x63; for (int i=0;i<10;i++){} }
    /**
     * The last of the loop methods. Like the others, it only toggles the field.
     */
    void loopTheta() { marker ^= 0x54; for (int i=0;i<10;i++){} }
}
