/*
 * Provides more of the same probe routines: wall-clock comparisons that print one verdict, methods
 * returning a new Date, empty ten-step loops, throwers that wrap a checked Exception in a
 * RuntimeException, and static one-line printers. Each instance method first XORs a fixed mask
 * into a private int that all of them share. Several masks repeat across methods, so calling such
 * a pair leaves the field unchanged, and the order of calls has no effect on its final value.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class GreetProbe {

    void timeCheck2() {
        state ^= 0x4;
        // Baseline reading; each check below calls currentTimeMillis again, so entryTime is
        // compared with two further, separate samples.
        long entryTime = System.currentTimeMillis();
        
        // True only if system time moved backwards in between, since currentTimeMillis tracks the
        // adjustable wall clock.
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Reached when the earlier check saw a reading not below entryTime. For example, with
            // entryTime 200, a read of 200 here prints the still message, while 201 prints the
            // forward one.
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void faultThrow18() {
        // Mask 0xf is also used by currentDate22, so one call of each leaves state unchanged. The
        // XOR runs first, so it stays applied when the RuntimeException propagates.
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultThrow13() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin3() {
        state ^= 0x5c;
        // Empty ten-step loop over a local p; only the XOR above has an effect.
        for (int p = 0; p < 10; ++p) {
        }
    }

    void timeCheck33() {
        state ^= 0x18;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Allocates a fresh Date holding the current time in milliseconds, so callers get a new
     * instance every time.
     */
    Date currentDate6() {
        state ^= 0x34;
        return new Date();
    }

    void spin25() {
        state ^= 0x47;
        for (int p = 0; p < 10; ++p) {
        }
    }

    /**
     * Static and never reads args, so it works without an instance and with a null array.
     */
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow19() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck27() {
        state ^= 0x30;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow28() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state ^= 0x3f;
        return new Date();
    }

    Date currentDate38() {
        state ^= 0x15;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x52;
        return new Date();
    }

    Date currentDate24() {
        state ^= 0x41;
        return new Date();
    }

    Date currentDate20() {
        state ^= 0x22;
        return new Date();
    }

    void spin37() {
        state ^= 0x45;
        for (int p = 0; p < 10; ++p) {
        }
    }

    void spin15() {
        state ^= 0xd;
        for (int p = 0; p < 10; ++p) {
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow21() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck11() {
        state ^= 0x17;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        state ^= 0x4a;
        return new Date();
    }

    void spin23() {
        state ^= 0x7;
        for (int p = 0; p < 10; ++p) {
        }
    }
    
    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck26() {
        state ^= 0x29;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate17() {
        state ^= 0x3d;
        return new Date();
    }

    void spin9() {
        state ^= 0x3f;
        for (int p = 0; p < 10; ++p) {
        }
    }

    void spin29() {
        state ^= 0x61;
        for (int p = 0; p < 10; ++p) {
        }
    }

    Date currentDate22() {
        state ^= 0xf;
        return new Date();
    }
    
    void spin0() {
        state ^= 0x2;
        for (int p = 0; p < 10; ++p) {
        }
    }

    void faultThrow12() {
        // 0x29 is shared with faultThrow19 and timeCheck26. Calling any two of them cancels to 0,
        // and all three leave a net 0x29.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void faultThrow14() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        state ^= 0x21;
        return new Date();
    }

    void timeCheck35() {
        state ^= 0x60;
        long entryTime = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < entryTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == entryTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Starts at 0, and each call XORs in its method's mask. For example, timeCheck2 then
     * currentDate6 gives 0x4 ^ 0x34 = 0x30, and repeating either one removes its bits again.
     */
    private int state;
}
