/*
 * Keeps a per-instance int checksum that every instance method toggles with a fixed constant
 * before doing its task. The tasks are printing one of three lines about how two or three
 * successive wall-clock reads compare, returning a new Date, running an empty loop, or throwing a
 * RuntimeException that wraps a checked Exception. Static "Hello" printers sit beside them with no
 * shared state. The checksum is order-independent: swapping two calls gives the same value, while
 * a repeated call cancels its own effect.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockCheckProbe {

    /**
     * Initialised to 0 by default. Its value is the XOR of the constants of all instance calls
     * made on this object so far.
     */
    private int checksum;

    /**
     * Static and stateless; it prints one fixed line and ignores args.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }

    /**
     * Toggles 64 and then always ends in a RuntimeException caused by an Exception("Failed"), so
     * callers wanting to go on must catch RuntimeException.
     */
    void throwMishap() { checksum ^= 64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwMisfire() { checksum ^= 6; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showNotice(String[] args) { System.out.println("Hello"); }

    void throwGap() { checksum ^= 41; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The third clock read is used only for the equality test. If it differs from t in either
     * direction, the last branch runs. Example: t = 500, second read 500 (not less), third read
     * 501, so "moving forward" prints, though "stood still" would have printed had the third read
     * been 500.
     */
    void logClockCycle() { checksum ^= 34; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwFracture() { checksum ^= 8; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwBreakdown() { checksum ^= 15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void displayNotice(String[] args) { System.out.println("Hello"); }

    /**
     * The Date reflects the clock at construction and does not change as time passes, unless
     * setTime is called.
     */
    Date currentStamp() { checksum ^= 32; return new Date(); }

    void logClockHold() { checksum ^= 77; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    Date dateLatch() { checksum ^= 80; return new Date(); }

    void logClockLatch() { checksum ^= 3; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwFall() { checksum ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWreck() { checksum ^= 44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date stampNow() { checksum ^= 60; return new Date(); }

    /**
     * Reuses 34 from logClockCycle. From 0, logClockCycle makes 34 and logClockWrap returns it to
     * 0.
     */
    void logClockWrap() { checksum ^= 34; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwRuin() { checksum ^= 25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void logClockWarp() { checksum ^= 12; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockTimer() { checksum ^= 42; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void sayNotice(String[] args) { System.out.println("Hello"); }

    Date dateCapture() { checksum ^= 87; return new Date(); }

    Date dateRecord() { checksum ^= 49; return new Date(); }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    void logClockEcho() { checksum ^= 91; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwShatter() { checksum ^= 1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date timeSnapshot() { checksum ^= 47; return new Date(); }

    /**
     * Shares 47 with timeSnapshot, so a Date call and a throwing call can cancel each other in the
     * checksum.
     */
    void throwFizzle() { checksum ^= 47; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwSpoil() { checksum ^= 38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwRift() { checksum ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void announceNotice(String[] args) { System.out.println("Hello"); }
    public static void presentNotice(String[] args) { System.out.println("Hello"); }

    void logClockGlide() { checksum ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwCollapse() { checksum ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void logClockFlux() { checksum ^= 92; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwWrench() { checksum ^= 23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * 42 is also used by spinShort, throwRift and logClockTimer. Four such calls from 0 give 42,
     * 0, 42, 0, so any even number of them leaves the checksum unchanged.
     */
    void pauseShort() { checksum ^= 42; for (int i = 0; i < 10; i++) { } }
    void idleShort() { checksum ^= 13; for (int i = 0; i < 10; i++) { } }
    void spinShort() { checksum ^= 42; for (int i = 0; i < 10; i++) { } }
    /**
     * The empty loop counts i from 0 to 9 and keeps nothing; only the toggle of 92 survives the
     * call.
     */
    void busyShort() { checksum ^= 92; for (int i = 0; i < 10; i++) { } }
}
