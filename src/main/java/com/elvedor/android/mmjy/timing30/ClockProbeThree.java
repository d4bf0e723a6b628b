/*
 * Groups small instance methods that each flip bits of one private int with XOR and then return a
 * new Date, run the three-read clock comparison that prints one of three messages, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times doing nothing. The static print
 * methods print "Hello" only and leave the int alone. Most methods here throw, and each of those
 * applies its XOR before throwing, so the int changes even on calls that fail. XOR order does not
 * matter, so callers may invoke the methods in any sequence.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbeThree {
    /**
     * From 0, getStampDate then getMarkedDate gives 0x18 and then 0x18 ^ 0x56 = 0x4E.
     */
    private int xorState;

    Date getStampDate() {
        xorState^=0x18;
// A separate Date per call, stamped with the current time in milliseconds.
return new Date();
    }

    Date getMarkedDate() {
        xorState^=0x56;
return new Date();
    }

    void checkClockPhase() {
        xorState^=0x1B;
// The < and == tests each read the clock again, so neither compares against the same second value;
// "stood still" means only that the third read matched this baseline.
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return: the checked Exception is caught immediately and wrapped as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    void throwChained() {
        xorState^=0x15;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getIssueDate() {
        xorState^=0x0E;
return new Date();
    }

    void throwNestedFailure() {
        xorState^=0x05;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSevered() {
        xorState^=0x62;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSealDate() {
        xorState^=0x19;
return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void throwAlarm() {
        xorState^=0x54;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBlurb(String[] args) {
        System.out.println("Hello");
    }

    void throwFaulted() {
        // Applies 0x18 like getStampDate, so one call to each cancels in xorState.
        xorState^=0x18;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPostedDate() {
        xorState^=0x47;
return new Date();
    }

    void throwAbort() {
        xorState^=0x24;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        // 0x50 is also used by checkClockLapse and throwStopped; calling all three leaves 0x50
        // applied once, since two of them cancel.
        xorState^=0x50;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        // Same constant as throwNestedFailure, so one call of each leaves xorState unchanged.
        xorState^=0x05;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBroken() {
        xorState^=0x34;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        xorState^=0x4F;
return new Date();
    }

    void checkClockLapse() {
        xorState^=0x50;
long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStopped() {
        xorState^=0x50;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        xorState^=0x0E;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPendingDate() {
        // Shares 0x4F with getReleaseDate; both calls together undo each other.
        xorState^=0x4F;
return new Date();
    }

    Date getSyncDate() {
        xorState^=0x4B;
return new Date();
    }

    void throwTimeout() {
        xorState^=0x1A;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getIssuedDate() {
        xorState^=0x29;
return new Date();
    }

    Date getMergedDate() {
        xorState^=0x47;
return new Date();
    }

    void throwRetry() {
        xorState^=0x0C;
try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinFence() {
        xorState^=0x51;
// Empty ten-pass loop; the XOR above is all this method changes.
for (int i = 0; i < 10; i++) {
        }
    }

    void spinHover() {
        xorState^=0x64;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        xorState^=0x52;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinPivot() {
        xorState^=0x1E;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinGlide() {
        xorState^=0x0D;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinBrace() {
        xorState^=0x17;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinCoast() {
        xorState^=0x27;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlex() {
        xorState^=0x36;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinSpan() {
        // Shares 0x54 with throwAlarm, but returns normally, whereas throwAlarm always throws
        // after its XOR.
        xorState^=0x54;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinBlink() {
        xorState^=0x0B;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinGrip() {
        xorState^=0x5C;
for (int i = 0; i < 10; i++) {
        }
    }

    void spinNudge() {
        xorState^=0x4D;
for (int i = 0; i < 10; i++) {
        }
    }
}
