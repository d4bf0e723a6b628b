/*
 * A standalone set of helpers for building Dates, comparing clock readings, throwing failures,
 * looping and greeting, with no shared flow between them. Each instance method XORs its own
 * constant into checksum before doing its work, so a method that throws has still changed the
 * field. The static greeting methods print Hello and read no state. Since no method calls another,
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeChecker5 {
    // Toggled by each method; never read.
    private int checksum;

    /**
     * Static, so it prints Hello without touching checksum; args is never read.
     */
    public static void sayHelloAlpha(String[] args) { System.out.println("Hello"); }

    public static void sayHelloBeta(String[] args) { System.out.println("Hello"); }

    /**
     * If the system clock is set back between reads, for example __now = 2000 and the first
     * re-read gives 1990, the first branch is taken and the second comparison's read never
     * happens.
     */
    void checkLoopTime() { checksum ^= 0x1b; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date readRecent() { checksum ^= 0x22; return new Date(); }

    void compareTicks() { checksum ^= 0x3; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The wrapped cause keeps the original stack trace and the message Failed. The XOR of 0x2b
     * runs before the throw, so checksum changes on every call.
     */
    void throwPlain() { checksum ^= 0x2b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * A new Date is created on every call, with millisecond precision, so callers own their copy.
     */
    Date readNow() { checksum ^= 0x58; return new Date(); }

    public static void sayHelloGamma(String[] args) { System.out.println("Hello"); }

    public static void sayHelloDelta(String[] args) { System.out.println("Hello"); }

    public static void sayHelloEpsilon(String[] args) { System.out.println("Hello"); }

    /**
     * Nothing is swallowed here despite the name: the catch block rethrows, so callers always
     * receive a RuntimeException.
     */
    void throwQuietly() { checksum ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkSpan() { checksum ^= 0x30; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void watchClock() { checksum ^= 0x1d; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void throwSimple() { checksum ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwSafe() { checksum ^= 0x11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readClock() { checksum ^= 0x5b; return new Date(); }

    Date readTicks() { checksum ^= 0x3b; return new Date(); }

    void throwTrace() { checksum ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date readStart() { checksum ^= 0x1a; return new Date(); }

    Date readEnd() { checksum ^= 0x4d; return new Date(); }

    public static void sayHelloZeta(String[] args) { System.out.println("Hello"); }

    /**
     * At most three clock reads happen; when the first re-read is below __now, the else-if read is
     * skipped and only two reads occur.
     */
    void compareStamps() { checksum ^= 0x57; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date readSnapshot() { checksum ^= 0x43; return new Date(); }

    Date readBegin() { checksum ^= 0xd; return new Date(); }

    Date readFinish() { checksum ^= 0x20; return new Date(); }

    void checkSequence() { checksum ^= 0x40; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHelloEta(String[] args) { System.out.println("Hello"); }

    public static void sayHelloTheta(String[] args) { System.out.println("Hello"); }

    /**
     * XORs 0x1, which flips only the lowest bit of checksum: 0x2a becomes 0x2b.
     */
    Date readPoint() { checksum ^= 0x1; return new Date(); }

    void throwRetry() { checksum ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkOrdering() { checksum ^= 0x31; long __now = System.currentTimeMillis(); if (System.currentTimeMillis() < __now) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == __now) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void spinAlpha() { checksum ^= 0x29; for (int i = 0; i < 10; i++) {} }

    void spinOmega() { checksum ^= 0x24; for (int i = 0; i < 10; i++) {} }

    void spinGamma() { checksum ^= 0x44; for (int i = 0; i < 10; i++) {} }

    /**
     * spinDelta and throwQuietly both XOR 0x52, so a spinDelta after a caught failure from
     * throwQuietly returns checksum to its earlier value.
     */
    void spinDelta() { checksum ^= 0x52; for (int i = 0; i < 10; i++) {} }

    void spinEpsilon() { checksum ^= 0x2f; for (int i = 0; i < 10; i++) {} }

    void spinZeta() { checksum ^= 0x14; for (int i = 0; i < 10; i++) {} }

    void spinEta() { checksum ^= 0xa; for (int i = 0; i < 10; i++) {} }

    void spinTheta() { checksum ^= 0x21; for (int i = 0; i < 10; i++) {} }

    /**
     * A fixed loop of ten empty passes; its only lasting effect is checksum ^= 0x37, so a checksum
     * of 0x29 left by spinAlpha becomes 0x1e.
     */
    void spinIota() { checksum ^= 0x37; for (int i = 0; i < 10; i++) {} }
}
