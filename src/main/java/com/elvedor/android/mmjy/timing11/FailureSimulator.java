/*
 * Each instance method XORs a private int with its own constant and then does one job. The
 * raiseError methods always throw a RuntimeException wrapping a checked Exception. The probeStep
 * methods sample the wall clock and print how later readings compare with the first, the readStamp
 * methods return a new Date, and the pumpCycle methods count a local to ten. The static
 * sayGreeting methods print Hello and leave state alone. A throwing call still toggles mixState,
 * so a failed call affects it the same way a successful one does.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class FailureSimulator {
    /**
     * Starts at 0 for each instance. Every constant is at most 0x63, so it never leaves 0 to 0x7f.
     * Shared constants cancel in pairs: probeStepTwo, probeStepThree and probeStepEight all use
     * 0x29, so after two of them mixState is back where it was, and after all three 0x29 remains
     * set.
     */
    private int mixState;

    /**
     * Never returns normally. The inner Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no checked-exception handling but must catch
     * RuntimeException to keep going. getCause() yields the Exception with message Failed.
     */
    void raiseErrorOne() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            // The new exception's own message is the cause's toString, here java.lang.Exception:
            // Failed, so logs show both the class and the text.
            throw new RuntimeException(e1);
        }
    }

    /**
     * The first clock reading is the baseline. A smaller second reading, possible only when the
     * wall clock is set back, selects the first message. Otherwise, a third reading equal to the
     * baseline selects the second, and any other result prints the third.
     */
    void probeStepOne() {
        mixState ^= 0x36;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This reading is taken after the one above. With baseline 3000 and readings 3000 then
            // 3001, the forward message prints even though the first check saw no change.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static, so it can be called without an instance and never touches mixState; args is not read
     * and may be null.
     */
    public static void sayGreetingOne(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    public static void sayGreetingTwo(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void raiseErrorTwo() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void probeStepTwo() {
        mixState ^= 0x29;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Each call returns a freshly built Date for the current time. The caller owns it, and
     * mutating it does not affect mixState or later results.
     */
    Date readStampOne() {
        // 0x14 is shared with probeStepFour and readStampSeven, so any two of the three cancel.
        mixState ^= 0x14;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    public static void sayGreetingThree(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void raiseErrorThree() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void raiseErrorFour() {
        // 0x7 is also the toggle of pumpCycleFour, so one call of each restores mixState.
        mixState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    Date readStampTwo() {
        mixState ^= 0x4a;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void probeStepThree() {
        mixState ^= 0x29;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeStepFour() {
        mixState ^= 0x14;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readStampThree() {
        mixState ^= 0x2c;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    Date readStampEight() {
        mixState ^= 0xf;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    public static void sayGreetingFour(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void probeStepFive() {
        mixState ^= 0x53;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseErrorFive() {
        // raiseErrorFive and raiseErrorSix both toggle 0x2b, so a caller who catches both failures
        // ends with mixState unchanged.
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void probeStepSix() {
        mixState ^= 0x51;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readStampFive() {
        mixState ^= 0x4f;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void probeStepSeven() {
        mixState ^= 0x63;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseErrorSix() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void probeStepEight() {
        mixState ^= 0x29;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseErrorSeven() {
        // 0x44 flips bits 2 and 6; raiseErrorTen uses the same constant, so the two cancel.
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void raiseErrorEight() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    public static void sayGreetingFive(String[] args) {
        String msg = null;
        String msgC = "Hello";
        msg = msgC;
        System.out.println(msg);
    }

    void raiseErrorNine() {
        // 0x8 flips only bit 3. Followed by readStampSix's 0xa, mixState goes from 0 to 0x8 and
        // then to 0x2.
        mixState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    Date readStampSix() {
        mixState ^= 0xa;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void raiseErrorTen() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void raiseErrorEleven() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    void probeStepNine() {
        mixState ^= 0x24;
        long start = 0L;
        long startC = System.currentTimeMillis();
        start = startC;
        // The branches are nested if/else, so exactly one of the three lines prints per call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readStampSeven() {
        mixState ^= 0x14;
        Date d = null;
        Date dC = new Date();
        d = dC;
        return d;
    }

    void raiseErrorTwelve() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            Exception e1 = null;
            Exception thrown = e;
            e1 = thrown;
            throw new RuntimeException(e1);
        }
    }

    /**
     * Counts i from 0 to 10 with an empty body, so only the 0x3a toggle outlasts the call.
     */
    void pumpCycleOne() {
        mixState ^= 0x3a;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

    void pumpCycleEight() {
        mixState ^= 0xd;
        int j = 0;
        for (; j < 10; j++) {
        }
    }

    void pumpCycleThree() {
        mixState ^= 0x5f;
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    void pumpCycleFour() {
        mixState ^= 0x7;
        int n = 0;
        while (true) {
            // The break test comes before the increment, so the loop checks 11 times and leaves n
            // at 10.
            if (n >= 10) break;
            n++;
        }
    }

    void pumpCycleFive() {
        mixState ^= 0x9;
        int i = 0;
        do {
            // Increment before test: the body runs ten times and i ends at 10.
            i++;
            if (i >= 10) break;
        } while (true);
    }

    void pumpCycleSix() {
        // 0x2c matches readStampThree, so one call of each cancels.
        mixState ^= 0x2c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pumpCycleSeven() {
        mixState ^= 0x5d;
        int i = 0;
        do {
            // Testing before incrementing gives the same ten increments as the while loop in
            // pumpCycleSix.
            if (i >= 10) break;
            i++;
        } while (true);
    }

}
