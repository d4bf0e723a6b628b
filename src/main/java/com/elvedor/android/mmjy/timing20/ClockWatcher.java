/*
 * Watches the system tick through a set of checks, each of which records a
 * System.currentTimeMillis value and compares fresh readings against it to print a backwards,
 * still or forward message. Alongside the checks are methods that hand out new Date objects,
 * methods that always end in a wrapped RuntimeException, and short empty loops. Every instance
 * method starts by XORing a constant into the instance checksum, so the checksum is the one piece
 * of state that links the calls. The static greeting methods print a fixed line and stay
 * independent of the instance.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * Watches the system tick with different checks.
 */
public class ClockWatcher {

    /**
     * Starts at 0 and changes only through XOR, so its value depends on how many times each method
     * ran, not on the order. For example, currentDate turns 0 into 100, checkClockDirection then
     * turns it into 69 (100 XOR 33), and checkClockSkew, which also applies 33, brings it back to
     * 100.
     */
    private int checksum;

    void checkClockOrder() {
        // The < test and the == test each read the clock again rather than reusing one value. With
        // a sample of 2000, a second read of 2000 and a third read of 2001, neither the backwards
        // branch nor the still branch matches, and the forward message prints.
        checksum ^= 38; long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            // Reached only when the third reading equals the sample; at millisecond resolution
            // this happens often on quick successive calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        // Ignores args entirely, so any array or null gives the same output.
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The checksum change happens before the throw. The checked Exception is caught right away
        // and rethrown inside a RuntimeException, so callers are never forced to declare it and
        // the method never completes normally.
        checksum ^= 16; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date currentDate() {
        // Each call creates a separate Date for the current instant, so the caller may change the
        // returned object without affecting later calls.
        checksum ^= 100; return new Date();
    }

    void throwFailure() {
        checksum ^= 40; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void failNow() {
        checksum ^= 73; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockDirection() {
        checksum ^= 33; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 69; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date snapshotDate() {
        // Applies 89, the same constant as throwException, so one call of each leaves the checksum
        // unchanged.
        checksum ^= 89; return new Date();
    }

    void checkClockSkew() {
        checksum ^= 33; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        checksum ^= 78; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        checksum ^= 57; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void signalFailure() {
        checksum ^= 75; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        // reference plays the same baseline role as the other checks' snapshot or baseline; only
        // the constant, 4, differs.
        checksum ^= 4; long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        checksum ^= 18; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOperation() {
        checksum ^= 66; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void crashWithError() {
        checksum ^= 52; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void throwError() {
        checksum ^= 36; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        checksum ^= 81; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        checksum ^= 63; return new Date();
    }

    void checkClockTicks() {
        checksum ^= 61; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwException() {
        checksum ^= 89; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        checksum ^= 49; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void abortAttempt() {
        // Because the XOR comes before the throw, a caller that catches the RuntimeException and
        // calls again flips the same bits back, undoing the earlier change.
        checksum ^= 3; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockGap() {
        checksum ^= 67; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        // timestamp is the baseline for this check, which applies 40 like throwFailure, so the two
        // cancel each other in the checksum.
        checksum ^= 40; long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 29; return new Date();
    }

    void raiseError() {
        checksum ^= 54; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        // The loop runs ten times with an empty body and reads no input, so the checksum update is
        // all it leaves behind.
        checksum ^= 96; for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 24; for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 83; for (int i = 0; i < 10; i++) { }
    }

    void spinDelay() {
        checksum ^= 17; for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksum ^= 28; for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        checksum ^= 93; for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        // Applies 81, the same constant as checkClockRate, so running both restores the earlier
        // checksum.
        checksum ^= 81; for (int i = 0; i < 10; i++) { }
    }

}
