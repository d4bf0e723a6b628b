/*
 * Holds a set of instance helpers that each XOR a fixed constant into one private int field before
 * their own action. That action is a two-reading wall-clock comparison with a printed verdict, a
 * new Date, a thrown RuntimeException wrapping a checked Exception, or an empty ten-iteration
 * loop. Static methods print Hello and cannot reach the field. The helpers are independent of each
 * other and need no particular call order. The field's final value depends only on which constants
 * were applied an odd number of times, so several helpers share constants and cancel one another
 * in pairs.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimingMonitor {
    /**
     * Despite the name, this is not a count: every update is an XOR. Worked example from 0:
     * checkClockSkew applies 75, then compareClockOrder applies 23, giving 75 ^ 23 = 92, and then
     * throwWarning applies 92, which brings the field back to 0.
     */
    private int tally;
    void checkClockSkew() { 
        tally ^= 75; 
        // Wall-clock milliseconds, which can jump backward when the system clock is reset; that is
        // the case the first branch reports.
        long before = System.currentTimeMillis();

        // The clock is re-read in each condition, so the less-than and equality tests use
        // different samples. Trace: before = 2000, first re-read 2001 (not less), second re-read
        // 2001 (not equal), so the forward message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Two reads in the same millisecond land here, which happens easily at this
            // resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrder() { 
        tally ^= 23; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, ignores args entirely and prints the same line whatever is passed, including null.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failHard() { 
            // The XOR happens before the throw, so the field keeps the change even though control
            // leaves by exception.
            tally ^= 68; 
            // The checked Exception is wrapped in an unchecked RuntimeException, so no throws
            // clause is needed; getCause() returns the inner Exception carrying "Failed".
            throw new RuntimeException(new Exception("Failed"));
          }

    void raiseAlarm() { 
            tally ^= 35; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void throwWarning() { 
            // Its constant 92 equals 75 ^ 23, so after checkClockSkew and compareClockOrder this
            // call restores the field to its earlier value.
            tally ^= 92; 
            throw new RuntimeException(new Exception("Failed"));
          }

    Date currentMomentDate(){ 
            tally ^= 97; 
            // Allocates a new Date for the current instant on every call, so results are
            // independent objects.
            return new Date();
          }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void sampleTicks() { 
        tally ^= 66; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentStampValue(){ 
            // Shares 53 with escalateError and inspectTicks; any two of these three cancel on the
            // field, and all three together equal applying 53 once.
            tally ^= 53; 
            return new Date();
          }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    void verifyTicks() { 
        tally ^= 88; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() { 
        tally ^= 6; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() { 
            tally ^= 53; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void signalAlarm() { 
            tally ^= 11; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void timeDriftCheck() { 
        tally ^= 61; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSnap(){ 
            tally ^= 32; 
            return new Date();
          }

    void triggerAlarm() { 
            tally ^= 91; 
            throw new RuntimeException(new Exception("Failed"));
          }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void measureClock() { 
        // Shares 13 with probeTicks, so calling both leaves the field as it was.
        tally ^= 13; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() { 
        tally ^= 53; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displaySalutation(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateInstant(){ 
            tally ^= 71; 
            return new Date();
          }

    Date currentDateNow(){ 
            tally ^= 7; 
            return new Date();
          }

    void checkTickRate() { 
        tally ^= 43; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() { 
        tally ^= 13; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockTickCheck() { 
        // Shares 69 with delayLoop, so one call of each cancels on the field.
        tally ^= 69; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockStall() { 
        // Shares 35 with raiseAlarm; the printed verdict depends only on the clock readings, not
        // on the field.
        tally ^= 35; 
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() { 
            tally ^= 46; 
            throw new RuntimeException(new Exception("Failed"));
          }

    void holdClock() { 
            // Despite the name, nothing here holds or reads the clock: it only XORs the field and
            // counts a local through ten empty iterations.
            tally ^= 72; 
            // Empty body: the loop has no side effects, and the time spent is neither measured nor
            // guaranteed by this code.
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void delayLoop() { 
            tally ^= 69; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void waitLoop() { 
            tally ^= 73; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void idleLoop() { 
            tally ^= 15; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void pauseTicks() { 
            tally ^= 23; 
            // Same constant as compareClockOrder, so the two cancel on the field.
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void holdTicks() { 
            tally ^= 98; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void spinTicks() { 
            tally ^= 31; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

    void stallTicks() { 
            // Last loop helper; it differs from the others only in its XOR constant.
            tally ^= 40; 
            for (int wait = 0; wait < 10; wait++) {
                // busy wait loop
            }
          }

}
