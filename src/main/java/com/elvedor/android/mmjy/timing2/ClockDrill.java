/*
 * Keeps a private int, mask, toggled by XOR in each instance method before a clock comparison, a
 * Date creation, an empty loop or a forced exception. The static sayHello methods sit apart from
 * that state and only print. Every clock check reads the millisecond clock up to three times and
 * prints exactly one line. Since XOR commutes, no order of calls is required, and equal constants
 * cancel out.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockDrill{
    /**
     * Default 0, and since every write shown XORs in a constant below 0x80, it can only hold
     * values from 0 to 0x7f.
     */
    private int mask;
    void idleLoop0(){
        // Running this and idleLoop3 leaves 0x15 ^ 0x5 = 0x10.
        mask^=0x15;
        for (int i=0; i<10; i++) {}
    }
    public static void sayHello1(String[] args){
         System.out.println("Hello");
    }
    void checkClock2(){
        // checkClock5 flips the same 0xa, so running both checks leaves mask as it was.
        mask^=0xa;
        long t1 = System.currentTimeMillis();

        // Second clock reading. With t1 = 5000 and this read at 4990, after the system time was
        // set back, the first message prints and the other reads are skipped.
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void idleLoop3(){
        mask^=0x5;
        for (int i=0; i<10; i++) {}
    }
    public static void sayHello4(String[] args){
         System.out.println("Hello");
    }
    void checkClock5(){
        mask^=0xa;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello6(String[] args){
         System.out.println("Hello");
    }
    void throwFailure7(){
        // Applied before the throw, so the flip survives even though control leaves by exception.
        mask^=0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Every call ends here. Callers see a RuntimeException whose cause is the checked
            // Exception carrying the message "Failed".
            throw new RuntimeException(e);
        }
    }
    public static void sayHello8(String[] args){
         System.out.println("Hello");
    }
    Date currentDate9(){
        mask^=0x2f;
        // Returns a new Date for the moment of the call, never a shared instance.
        return new Date();
    }
    void throwFailure10(){
        mask^=0x24;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock11(){
        mask^=0x61;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate12(){
        // With currentDate13 also run, mask gains 0x45 ^ 0x48 = 0x0d.
        mask^=0x45;
        return new Date();
    }
    Date currentDate13(){
        // idleLoop35 XORs the same 0x48, so the pair cancels.
        mask^=0x48;
        return new Date();
    }
    void checkClock14(){
        mask^=0x51;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void idleLoop15(){
        // Together with currentDate17, this leaves only bit 0x01, since 0x37 ^ 0x36 = 0x01.
        mask^=0x37;
        // Ten empty iterations over a local counter, so nothing outside mask changes.
        for (int i=0; i<10; i++) {}
    }
    public static void sayHello16(String[] args){
         System.out.println("Hello");
    }
    Date currentDate17(){
        mask^=0x36;
        return new Date();
    }
    void idleLoop18(){
        mask^=0x3b;
        for (int i=0; i<10; i++) {}
    }
    void throwFailure19(){
        // Shares 0x18 with checkClock21, so calling both leaves mask unchanged, even though this
        // one always throws.
        mask^=0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop20(){
        // checkClock29 uses the same 0x50, so the two cancel.
        mask^=0x50;
        for (int i=0; i<10; i++) {}
    }
    void checkClock21(){
        mask^=0x18;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello22(String[] args){
         System.out.println("Hello");
    }
    void checkClock23(){
        mask^=0x1d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void idleLoop24(){
        mask^=0xb;
        for (int i=0; i<10; i++) {}
    }
    void checkClock25(){
        mask^=0xe;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello26(String[] args){
         // Prints one line and ignores args; being static, it cannot reach mask.
         System.out.println("Hello");
    }
    void checkClock27(){
        // Run with checkClock33, this leaves 0x3c ^ 0x3d = 0x01.
        mask^=0x3c;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello28(String[] args){
         System.out.println("Hello");
    }
    void checkClock29(){
        mask^=0x50;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    public static void sayHello30(String[] args){
         System.out.println("Hello");
    }
    public static void sayHello31(String[] args){
         System.out.println("Hello");
    }
    Date currentDate32(){
        mask^=0x31;
        return new Date();
    }
    void checkClock33(){
        mask^=0x3d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    void checkClock34(){
        mask^=0x38;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else
        if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }
    Date currentDate36(){
        mask^=0x1b;
        return new Date();
    }
    void idleLoop35(){
        mask^=0x48;
        for (int i=0; i<10; i++) {}
    }
    void idleLoop38(){
        mask^=0x1c;
        for (int i=0; i<10; i++) {}
    }
    void idleLoop37(){
        // 0x41 is used by no other method here, so only this call toggles that exact combination
        // of bits.
        mask^=0x41;
        for (int i=0; i<10; i++) {}
    }
    void throwFailure39(){
        // idleLoop38 flips the same 0x1c, so the pair cancels even though this method always ends
        // by throwing.
        mask^=0x1c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
