/*
 * Checks the system tick by taking a System.currentTimeMillis baseline and printing one of three
 * messages, depending on whether a later reading is lower than, equal to or past it. Alongside
 * these checks are methods that return fresh Date snapshots, methods that always end in an
 * unchecked exception, and short empty loops. Every instance method first XORs its own constant
 * into a per-instance checksum, which is the only state shared between calls. The static greeting
 * methods print a fixed line and use neither their arguments nor the instance.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

/**
 * System tick state check
 */
public class ClockProbe {

    /**
     * Begins at 0 and is only ever XORed with a method's constant, so two calls that use the same
     * constant cancel out. For example, checkClockOrder and checkClockDrift both apply 33, and
     * running the pair from 0 leaves 0; triggerFailure and abortRun cancel the same way with 30.
     */
    private int checksum;

    Date snapshotDate() {
        // Returns a new Date at millisecond precision on every call, so separate calls never share
        // an object.
        checksum ^= 94; return new Date();
    }

    public static void sayHello(String[] args) {
        // Prints a fixed line whatever args holds, including null, and never touches the instance.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        // If the second reading is below the snapshot, the backwards message prints. Otherwise a
        // third reading decides between equal and forward: with a snapshot of 5000, a second read
        // of 5000 and a third read of 5000 print the still message.
        checksum ^= 33; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        checksum ^= 41; return new Date();
    }

    void checkClockDirection() {
        checksum ^= 5; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The XOR is applied before the exception, so a caller that catches the RuntimeException
        // still sees the changed checksum. The wrapped cause is a plain Exception with the message
        // "Failed".
        checksum ^= 31; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 25; return new Date();
    }

    void checkClockSkew() {
        checksum ^= 96; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        checksum ^= 61; return new Date();
    }

    void throwFailure() {
        checksum ^= 90; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 39; return new Date();
    }

    void checkClockDrift() {
        checksum ^= 33; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        checksum ^= 27; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        checksum ^= 30; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        checksum ^= 56; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date readDate() {
        // Applies 72, as pauseBriefly does, so running both cancels their effect on the checksum.
        checksum ^= 72; return new Date();
    }

    void checkClockJump() {
        checksum ^= 65; long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        checksum ^= 87; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        checksum ^= 30; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStep() {
        checksum ^= 74; long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        // Uses 41, the same constant as timestampNow, and always ends by throwing a
        // RuntimeException.
        checksum ^= 41; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        // jumpPrimary serves only as the baseline reading for the same three-way comparison the
        // other clock checks use.
        checksum ^= 51; long jumpPrimary = System.currentTimeMillis();
        if (System.currentTimeMillis() < jumpPrimary) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jumpPrimary) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        // The ten iterations have an empty body, so no input is read, nothing can be thrown, and
        // the checksum update is the only lasting effect.
        checksum ^= 72; for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 82; for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 62; for (int i = 0; i < 10; i++) { }
    }

    void spinDelay() {
        checksum ^= 45; for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksum ^= 81; for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        checksum ^= 28; for (int i = 0; i < 10; i++) { }
    }

    void pauseCycles() {
        checksum ^= 58; for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        checksum ^= 7; for (int i = 0; i < 10; i++) { }
    }

}
