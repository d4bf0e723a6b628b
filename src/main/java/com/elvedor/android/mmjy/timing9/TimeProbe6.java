/*
 * Each instance method first flips bits of the shared checksum field by XOR with its own constant.
 * It then does one of four things: runs an empty ten-step loop, compares successive
 * System.currentTimeMillis readings and prints which way time moved, returns a new Date, or throws
 * a RuntimeException wrapping a checked Exception. The static methods touch no state and print
 * "Hello". No method calls another, so any call order is accepted, and XOR makes the final
 * checksum depend only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe6 {

    /**
     * checksum starts at 0 and changes only by XOR, so each call toggles its constant's bits:
     * busyLoop then idleLoop gives 0x34 ^ 0x07 = 0x33, and calling busyLoop twice brings it back
     * to 0.
     */
    private int checksum; void busyLoop() { checksum ^= 0x34; for (int spin = 0; spin < 10; spin++) { } }

    void idleLoop() { checksum ^= 0x07; for (int spin = 0; spin < 10; spin++) { } }

    void waitLoop() { checksum ^= 0x09; for (int spin = 0; spin < 10; spin++) { } }

    void countLoop() { checksum ^= 0x02; for (int spin = 0; spin < 10; spin++) { } }

    void pauseLoop() { checksum ^= 0x13; for (int spin = 0; spin < 10; spin++) { } }

    void drainLoop() { checksum ^= 0x62; for (int spin = 0; spin < 10; spin++) { } }

    /**
     * t1 holds the first reading, and each comparison reads the clock again, so the "stood still"
     * test compares a third reading with t1, not the one the first test saw. Two reads in the same
     * millisecond print "Time stood still!". The backwards branch fires only if the wall clock is
     * set back between reads, since currentTimeMillis is not monotonic.
     */
    void traceClock() { checksum ^= 0x1B; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Returns a new Date holding the time at construction. The XOR runs first, so checksum changes
     * even if the caller discards the result.
     */
    Date dateProbe() { checksum ^= 0x48; Date d = new Date(); return d; }

    /**
     * Same clock comparison as traceClock; the drift methods below differ only in the constant
     * they XOR in.
     */
    void checkClockDrift() { checksum ^= 0x56; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void verifyClockDrift() { checksum ^= 0x37; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void inspectClockDrift() { checksum ^= 0x48; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void auditClockDrift() { checksum ^= 0x08; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void traceClockDrift() { checksum ^= 0x2E; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void reportClockDrift() { checksum ^= 0x32; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void logClockDrift() { checksum ^= 0x5C; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as
     * the cause of an unchecked RuntimeException, so callers need no throws clause. The XOR runs
     * before the throw, so checksum changes even though the call fails. The wrapping methods below
     * repeat this with other constants.
     */
    void signalFailure() { checksum ^= 0x2A; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseWrapped() { checksum ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwWrapped() { checksum ^= 0x25; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void faultWrapped() { checksum ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void bubbleWrapped() { checksum ^= 0x5B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void rethrowWrapped() { checksum ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void crashWrapped() { checksum ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void escalateWrapped() { checksum ^= 0x46; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void propagateFailure() { checksum ^= 0x5B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void exceptionWrapped() { checksum ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * These static methods ignore args, need no instance, and each prints "Hello" to standard
     * output.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void greetUser(String[] args) { System.out.println("Hello"); }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    public static void logHello(String[] args) { System.out.println("Hello"); }

    /**
     * dateNow and nowDate both apply 0x4C, as dateProbe and inspectClockDrift both apply 0x48, so
     * calling both members of either pair once leaves checksum unchanged.
     */
    Date dateNow() { checksum ^= 0x4C; Date d = new Date(); return d; }

    Date timestampNow() { checksum ^= 0x53; Date d = new Date(); return d; }

    Date currentTimestamp() { checksum ^= 0x18; Date d = new Date(); return d; }

    Date dateSnapshot() { checksum ^= 0x10; Date d = new Date(); return d; }

    Date dateCapture() { checksum ^= 0x0D; Date d = new Date(); return d; }

    Date dateValue() { checksum ^= 0x27; Date d = new Date(); return d; }

    Date todayDate() { checksum ^= 0x43; Date d = new Date(); return d; }

    Date nowDate() { checksum ^= 0x4C; Date d = new Date(); return d; }

    Date curDate() { checksum ^= 0x54; Date d = new Date(); return d; }

    Date dateStamp() { checksum ^= 0x59; Date d = new Date(); return d; }

}
