/*
 * Collects more probes that toggle one private checksum by XOR before acting. They read the wall
 * clock and print a verdict, throw a RuntimeException around a checked Exception, spin an empty
 * loop, or hand back a new Date. Calls can come in any order, since XOR is commutative and
 * repeating a constant cancels it. The static print methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe {
    /**
     * getBootDate and getPublishedAt both XOR 0x4a, so calling both on a fresh instance leaves 0;
     * waitLoop uses 0x4a as well, so any two of these three cancel.
     */
    private int checksum;
    Date getBootDate() { checksum ^= 0x4a; return new Date(); }
    /**
     * The throw comes after the XOR, so the checksum keeps the change even though the method
     * always exits with a RuntimeException.
     */
    void failOnce() { checksum ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getLoadedAt() { checksum ^= 0x50; return new Date(); }
    /**
     * Example: with start 1000, a second read of 1000 and a third of 1001 gives "moving forward";
     * a second read of 999 gives "travelling"; second and third reads both 1000 give "stood
     * still".
     */
    void checkClockSpan() { checksum ^= 0x1c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getStampedAt() { checksum ^= 0x04; return new Date(); }
    void throwOnStart() { checksum ^= 0x09; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    /**
     * Uses 0x04 like getStampedAt, so the two together leave checksum as they found it.
     */
    void checkClockGap() { checksum ^= 0x04; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockDelta() { checksum ^= 0x2c; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void failAtEnd() { checksum ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getPublishedAt() { checksum ^= 0x4a; return new Date(); }
    /**
     * Only one level of wrapping happens: the RuntimeException's cause is the Exception built from
     * the message alone, and that cause has no cause of its own.
     */
    void throwNested() { checksum ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    void failRecovery() { checksum ^= 0x48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    /**
     * Returns a new, mutable Date per call; changing it affects only that caller's copy, never the
     * probe.
     */
    Date getCreatedAt() { checksum ^= 0x0f; return new Date(); }
    void wrapRuntime() { checksum ^= 0x5b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e);}}
    Date getBuiltAt() { checksum ^= 0x5a; return new Date(); }
    void checkClockWrap() { checksum ^= 0x5f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockSkewRate() { checksum ^= 0x52; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockShift() { checksum ^= 0x56; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockReset() { checksum ^= 0x20; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getScheduledAt() { checksum ^= 0x29; return new Date(); }
    void checkClockPhase() { checksum ^= 0x03; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockJitter() { checksum ^= 0x0b; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    void checkClockPulse() { checksum ^= 0x06; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getFinishedAt() { checksum ^= 0x07; return new Date(); }
    void checkClockRatio() { checksum ^= 0x51; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");}
    Date getQueuedAt() { checksum ^= 0x08; return new Date(); }
    /**
     * pollLoop shares 0x52 with checkClockSkewRate, so the pair cancel when both run on one
     * instance.
     */
    void pollLoop() { checksum ^= 0x52; for (int i = 0; i < 10; i++); }
    void waitLoop() { checksum ^= 0x4a; for (int i = 0; i < 10; i++); }
    void burnLoop() { checksum ^= 0x24; for (int i = 0; i < 10; i++); }
    void spinCycle() { checksum ^= 0x3b; for (int i = 0; i < 10; i++); }
    void delayLoop() { checksum ^= 0x46; for (int i = 0; i < 10; i++); }
    void idleCycle() { checksum ^= 0x08; for (int i = 0; i < 10; i++); }
    void runCycle() { checksum ^= 0x09; for (int i = 0; i < 10; i++); }
    /**
     * holdCycle's 0x0d and runCycle's 0x09 differ only in the 0x04 bit, so calling both on a fresh
     * instance leaves 0x04.
     */
    void holdCycle() { checksum ^= 0x0d; for (int i = 0; i < 10; i++); }
    
    /**
     * Static and instance-free: args is never read, and each call prints "Hello" with a line break
     * to standard output.
     */
    public static void printStatus(String[] args) { System.out.println("Hello"); }
    public static void printReport(String[] args) { System.out.println("Hello"); }
    public static void printDetails(String[] args) { System.out.println("Hello"); }
    public static void printBrief(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printFooterText(String[] args) { System.out.println("Hello"); }
    
}
