/*
 * Every instance method XORs a private int with its own constant, then does its single action. It
 * throws a RuntimeException wrapping a checked Exception, compares successive clock readings and
 * prints the result, returns a new Date, or spins an empty loop. The fail methods never return
 * normally, so a caller must catch RuntimeException to continue, and the mask is already applied
 * when the exception surfaces. The static say methods print Hello and share no state with
 * instances.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class FaultInjector {
    /**
     * Defaults to 0. Several masks repeat, so those calls cancel in pairs. 96 is used by
     * checkClockJump, failEarly and spinRound. Other shared masks are 3 (failSilently, spinLess),
     * 39 (checkClockHealth, failOnFinish), 26 (failRecover, spinQuick), 24 (failWithError,
     * spinEnd) and 98 (spinSome, spinMid). Example: failEarly then spinRound gives 96 ^ 96 = 0.
     */
    private int checksum;

    /**
     * Throws on every call. The cause keeps the message Failed and can be reached through getCause
     * on the thrown RuntimeException.
     */
    void failOnStep() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failRecover() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        checksum ^= 96;
        // start is read once, and each test takes another reading. If the second reading is not
        // below start, a third reading decides: within the same millisecond the still message
        // prints, and after a tick the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSilently() {
        checksum ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date per call reflects the moment of that call, so two calls made within one
     * millisecond may hold equal times.
     */
    Date getSessionDate() { checksum ^= 84; return new Date(); }

    void failWithError() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelta() {
        checksum ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastAccess() { checksum ^= 47; return new Date(); }

    /**
     * Static and stateless: prints the same fixed line whatever args holds, including null.
     */
    public static void sayHi(String[] args) { System.out.println("Hello"); }

    public static void sayHola(String[] args) { System.out.println("Hello"); }

    void failPropagate() {
        checksum ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCreatedDate() { checksum ^= 10; return new Date(); }

    Date getPendingDate() { checksum ^= 38; return new Date(); }

    void failUnhandled() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 29 is shared with spinLong, so running both leaves the field as it was.
     */
    void checkClockSkew() {
        checksum ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapper() {
        checksum ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failTrace() {
        checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 61 matches spinCount, so the pair cancels.
     */
    Date getRenewalDate() { checksum ^= 61; return new Date(); }

    public static void sayGreetings(String[] args) { System.out.println("Hello"); }

    public static void sayHowdy(String[] args) { System.out.println("Hello"); }

    void checkClockRate() {
        checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHealth() {
        checksum ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failEarly() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayYo(String[] args) { System.out.println("Hello"); }

    void failOnFinish() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations with no other effect. Its mask 96 undoes a prior checkClockJump or
     * failEarly.
     */
    void spinRound() { checksum ^= 96; for (int i = 0; i < 10; i++) { } }

    void spinSlow() { checksum ^= 68; for (int i = 0; i < 10; i++) { } }

    void spinQuick() { checksum ^= 26; for (int i = 0; i < 10; i++) { } }

    void spinFor() { checksum ^= 36; for (int i = 0; i < 10; i++) { } }

    void spinCount() { checksum ^= 61; for (int i = 0; i < 10; i++) { } }

    void spinMany() { checksum ^= 93; for (int i = 0; i < 10; i++) { } }

    void spinSome() { checksum ^= 98; for (int i = 0; i < 10; i++) { } }

    void spinAll() { checksum ^= 100; for (int i = 0; i < 10; i++) { } }

    void spinLong() { checksum ^= 29; for (int i = 0; i < 10; i++) { } }

    void spinExtra() { checksum ^= 52; for (int i = 0; i < 10; i++) { } }

    void spinLess() { checksum ^= 3; for (int i = 0; i < 10; i++) { } }

    void spinMid() { checksum ^= 98; for (int i = 0; i < 10; i++) { } }

    void spinEnd() { checksum ^= 24; for (int i = 0; i < 10; i++) { } }

    void spinStart() { checksum ^= 94; for (int i = 0; i < 10; i++) { } }

    void spinTail() { checksum ^= 67; for (int i = 0; i < 10; i++) { } }
}
