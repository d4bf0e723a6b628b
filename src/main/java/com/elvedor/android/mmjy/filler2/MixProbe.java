/*
 * Keeps one int that every instance method XORs with its own constant. It mixes four kinds of
 * helper: drift checks that print a message from repeated wall-clock reads, readMark methods that
 * return a new Date of the current time, fail methods that always throw a RuntimeException
 * wrapping a checked "Failed" Exception, and empty ten-step loops. The static greeters print
 * "Hello" and take no part in the state. Since XOR can be done in any order and a constant applied
 * twice removes itself, the order of calls never changes the final state.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class MixProbe {

    // Toggled by every instance method; never read.
    private int mixState;

    void checkDriftTwo() {
        this.mixState = this.mixState ^ 0x29;
        // This value is the only saved reading; the two tests below each read the clock again.
        long currentTimeMillis = System.currentTimeMillis();
        // Trace: saved 2000, second read 2000, so not earlier; third read 2000, so the "stood
        // still" message prints. A third read of 2001 would instead fall through to "moving
        // forward".
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAlpha() {
        // Shares 0x61 with spinMixE, so one call to each leaves the state unchanged once the
        // thrown exception is caught.
        this.mixState = this.mixState ^ 0x61;
        // Every call throws. The cause is the caught checked Exception with the message "Failed",
        // and the RuntimeException wrapper means callers need not declare it.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static and ignores args, so it prints the same line whatever array, empty or null, is
     * passed.
     */
    public static void greetBuyer(String[] args) { System.out.println("Hello"); }

    Date    readMarkA() {
        this.mixState = this.mixState ^ 0x5D;
        return new Date();
    }

    void checkDriftOne() {
        this.mixState = this.mixState ^ 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSeller(String[] args) { System.out.println("Hello"); }

    public static void greetCustomer(String[] args) { System.out.println("Hello"); }

    void checkDriftThree() {
        this.mixState = this.mixState ^ 0x12;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBeta() {
        this.mixState = this.mixState ^ 0x4D;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetDriver(String[] args) { System.out.println("Hello"); }

    Date    readMarkB() {
        // Shares 0x17 with checkDriftFour, so a call to each cancels out.
        this.mixState = this.mixState ^ 0x17;
        return new Date();
    }

    void failGamma() {
        this.mixState = this.mixState ^ 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date    readMarkC() {
        // Worked example: readMarkC (0x01), failDelta (0x04) and readMarkD (0x05) together leave
        // the state as it was, since 0x01 ^ 0x04 = 0x05 and 0x05 ^ 0x05 = 0.
        this.mixState = this.mixState ^ 0x01;
        // A new Date is made on each call, so callers get separate objects holding the time of
        // each call.
        return new Date();
    }

    Date    readMarkD() {
        this.mixState = this.mixState ^ 0x05;
        return new Date();
    }

    Date    readMarkE() {
        this.mixState = this.mixState ^ 0x4F;
        return new Date();
    }

    public static void greetCashier(String[] args) { System.out.println("Hello"); }

    public static void greetAnalyst(String[] args) { System.out.println("Hello"); }

    public static void greetBanker(String[] args) { System.out.println("Hello"); }

    void checkDriftFour() {
        this.mixState = this.mixState ^ 0x17;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCoder(String[] args) { System.out.println("Hello"); }

    void failDelta() {
        this.mixState = this.mixState ^ 0x04;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date    readMarkF() {
        // Shares 0x2E with spinMixD, so calling both restores the earlier state.
        this.mixState = this.mixState ^ 0x2E;
        return new Date();
    }

    void failEpsilon() {
        this.mixState = this.mixState ^ 0x2F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetDesigner(String[] args) { System.out.println("Hello"); }

    Date    readMarkG() {
        this.mixState = this.mixState ^ 0x0F;
        return new Date();
    }

    public static void greetEditor(String[] args) { System.out.println("Hello"); }

    void checkDriftFive() {
        this.mixState = this.mixState ^ 0x23;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date    readMarkH() {
        this.mixState = this.mixState ^ 0x13;
        return new Date();
    }

    public static void greetFarmer(String[] args) { System.out.println("Hello"); }

    void failZeta() {
        this.mixState = this.mixState ^ 0x0A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failEta() {
        this.mixState = this.mixState ^ 0x4E;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetGardener(String[] args) { System.out.println("Hello"); }

    Date    readMarkI() {
        this.mixState = this.mixState ^ 0x1A;
        return new Date();
    }

    public static void greetHunter(String[] args) { System.out.println("Hello"); }

    void spinMixA() {
        this.mixState = this.mixState ^ 0x5A;
        // The loop body is empty, so the state change above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinMixB() {
        this.mixState = this.mixState ^ 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void spinMixC() {
        this.mixState = this.mixState ^ 0x34;
        for (int i = 0; i < 10; i++) { }
    }

    void spinMixD() {
        this.mixState = this.mixState ^ 0x2E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinMixE() {
        this.mixState = this.mixState ^ 0x61;
        for (int i = 0; i < 10; i++) { }
    }

    void spinMixF() {
        // Worked example: a state of 0 becomes 0x58, and a second call brings it back to 0.
        this.mixState = this.mixState ^ 0x58;
        for (int i = 0; i < 10; i++) { }
    }
}
