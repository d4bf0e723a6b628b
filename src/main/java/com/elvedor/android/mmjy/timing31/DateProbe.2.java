/*
 * Offers a per-instance probe whose methods each toggle one shared int with a fixed XOR mask and
 * then either return a new Date, print how three clock readings compare, throw a wrapped
 * exception, or spin through a short empty loop. The static printers stand apart: they touch no
 * instance data and print the same greeting. Because XOR commutes and undoes itself, any call
 * sequence leaves state equal to the XOR of the masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateProbe {
    /**
     * Not shared with other classes or instances; 0 until the first call. Worked example: makeDate
     * (0x16) then deriveDate (0x1f) gives 0x09, the same as spinCycle's mask, so adding spinCycle
     * brings state back to 0.
     */
    private int state;

    /**
     * Never returns normally: the inner Exception("Failed") is caught at once and rethrown
     * unchecked with it as cause, after the 0x59 toggle has taken effect.
     */
    void escalateFailure() { state ^= 0x59;         try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Reads the clock up to three times; the equality branch is tested against a later reading
     * than the less-than branch, so a tick between those reads moves the result to the last
     * message.
     */
    void monitorTimeFlow() { state ^= 0x1c;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void failWithCause() { state ^= 0x19;           try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void watchTimeFlow() { state ^= 0x41;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Each call allocates a fresh Date holding the current millisecond; no earlier Date is reused.
     */
    Date makeDate() { state ^= 0x16;                return new Date();                                      }
    void scanTimeFlow() { state ^= 0x4f;            long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Returns the same kind of value as makeDate; only the mask differs.
     */
    Date deriveDate() { state ^= 0x1f;              return new Date();                                      }
    Date buildDate() { state ^= 0x10;               return new Date();                                      }
    Date produceDate() { state ^= 0x32;             return new Date();                                      }
    /**
     * Dates from separate calls can be equal when both fall in one millisecond, so ordering by
     * Date alone may show ties.
     */
    Date computeDate() { state ^= 0x58;             return new Date();                                      }
    void checkTimeFlow() { state ^= 0x26;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void examineTimeFlow() { state ^= 0x12;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Mask 0x3d equals spinWait's, so the pair leaves state unchanged.
     */
    void verifyTimeFlow() { state ^= 0x3d;          long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void inspectTimeFlow() { state ^= 0x11;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void testTimeFlow() { state ^= 0x2d;            long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    void auditTimeFlow() { state ^= 0x2b;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    Date createDate() { state ^= 0x0e;              return new Date();                                      }
    Date stampDate() { state ^= 0x0c;               return new Date();                                      }
    /**
     * Returns a Date object, not text; no formatting is applied here.
     */
    Date formatDate() { state ^= 0x33;              return new Date();                                      }
    /**
     * Shares 0x4f with scanTimeFlow; calling both cancels their toggles.
     */
    Date pickDate() { state ^= 0x4f;                return new Date();                                      }

    Date shapeDate() { state ^= 0x5f;               return new Date();                                      }
    /**
     * Its 0x14 matches throttleCycle, giving another cancelling pair.
     */
    Date generateDate() { state ^= 0x14;            return new Date();                                      }

    /**
     * Ten empty iterations, i from 0 to 9; the only lasting effect is the toggle.
     */
    void spinWait() { state ^= 0x3d;                for (int i = 0; i < 10; i++) { }                        }
    void idleLoop() { state ^= 0x51;                for (int i = 0; i < 10; i++) { }                        }
    void pauseCycle() { state ^= 0x3e;              for (int i = 0; i < 10; i++) { }                        }
    void tickCycle() { state ^= 0x47;               for (int i = 0; i < 10; i++) { }                        }
    void churnCycle() { state ^= 0x1b;              for (int i = 0; i < 10; i++) { }                        }
    /**
     * With a zero-work body the loop count sets no real duration.
     */
    void throttleCycle() { state ^= 0x14;           for (int i = 0; i < 10; i++) { }                        }
    void waitCycles() { state ^= 0x0d;              for (int i = 0; i < 10; i++) { }                        }
    void yieldCycle() { state ^= 0x17;              for (int i = 0; i < 10; i++) { }                        }
    void spinCycle() { state ^= 0x09;               for (int i = 0; i < 10; i++) { }                        }
    /**
     * Last of the loop probes; like the others it returns nothing and cannot fail.
     */
    void busyWait() { state ^= 0x3c;                for (int i = 0; i < 10; i++) { }                        }

    /**
     * Static and ignores args, so passing null does not throw; it prints Hello on its own line.
     */
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    /**
     * Same output as every other printer in the class.
     */
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
}
