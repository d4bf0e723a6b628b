/*
 * Groups instance methods that each XOR a fixed mask into the private int mixState and then do one
 * small action: print how two wall-clock readings compare, throw a wrapped exception, return a new
 * Date, or count through an empty ten-step loop. Static methods that print Hello sit alongside
 * them. mixState is the only state the methods share. XOR is commutative and undoes itself, so the
 * value after any series of calls depends only on which masks were applied an odd number of times,
 * not on the order of the calls. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe4 {

    /**
     * Starts at 0, the int field default, and changes only through XOR. For example, checkTimeOne
     * (0x18) then failOne (0x8) leaves 0x10, and the reverse order gives the same 0x10.
     */
    private int mixState;

    /**
     * Mask 0x18 is also used by spinSeven, so one call of each leaves mixState as it was.
     */
    void checkTimeOne() {
        mixState ^= 0x18;
        long before;
        before = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again rather than reusing one reading. The first
        // message prints only if the wall clock moved back after before was taken, which can
        // happen when the system time is set back. The second prints when the newer reading still
        // equals before, which is common because both reads often fall in the same millisecond.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" exception
     * through getCause().
     */
    void failOne(){
        // The XOR runs before the throw, so mixState changes even though the call fails.
        mixState^=0x8;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    /**
     * Static and never reads args, so it can be called without an instance and with any array or
     * null; greetTwo to greetSix behave the same.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void failTwo(){
        // Mask 0xc shares bit 3 with failOne's 0x8, so after both calls only bit 2 remains: 0x8 ^
        // 0xc = 0x4.
        mixState^=0xc;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void checkTimeTwo() {
        // Same three-way clock comparison as checkTimeOne; only the mask, 0x63, differs.
        mixState ^= 0x63;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    void failThree(){
        mixState^=0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }

    void checkTimeThree() {
        mixState ^= 0x26;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFour(){
        mixState^=0x16;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void checkTimeFour() {
        mixState ^= 0x44;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFive() {
        mixState ^= 0x9;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSix() {
        mixState ^= 0xf;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failFive(){
        mixState^=0x38;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so two results are
     * distinct objects even when their times are equal.
     */
    Date freshDateOne(){
        mixState^=0x36;
        return new Date();
    }

    Date freshDateTwo(){
        mixState^=0x35;
        return new Date();
    }

    void failSix(){
        mixState^=0x58;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void checkTimeSeven() {
        mixState ^= 0x2e;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeEight() {
        // Mask 0x43 matches freshDateFive, so one call of each cancels out.
        mixState^=0x43;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()< before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void failSeven(){
        mixState^=0x3c;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }

    Date freshDateThree(){
        mixState^=0x20;
        return new Date();
    }
    Date freshDateFour(){
        mixState^=0x2d;
        return new Date();
    }

    Date freshDateFive(){
        mixState^=0x43;
        return new Date();
    }

    void checkTimeNine(){
        // Mask 0x16 matches failFour. If a caller catches failFour's exception and then runs this
        // method, mixState returns to its earlier value.
        mixState^=0x16;
        long before;
        before=System.currentTimeMillis();

        if (System.currentTimeMillis()<before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis()==before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void failEight(){
        mixState^=0x1d;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    Date freshDateSix(){
        mixState^=0x1f;
        return new Date();
    }
    void spinOne(){
        // The loop runs i from 0 to 9 with an empty body, so this XOR with 0x4e is the method's
        // only effect. spinNine applies the same mask.
        mixState^=0x4e;
        for (int i=0;i<10;i++){

        }
    }
    void spinTwo(){
        mixState^=0x42;
        for (int i=0;i<10;i++){

        }
    }

    void spinThree(){
        mixState^=0x33;
        for (int i=0;i<10;i++){

        }
    }
    void spinFour(){
        mixState^=0x50;
        for (int i=0;i<10;i++){

        }
    }
    void spinFive(){
        mixState^=0x2a;
        for (int i=0;i<10;i++){

        }
    }
    void spinSix(){
        mixState^=0x6;
        for (int i=0;i<10;i++){

        }
    }
    void spinSeven(){
        mixState^=0x18;
        for (int i=0;i<10;i++){

        }
    }
    void spinEight(){
        mixState^=0x15;
        for (int i=0;i<10;i++){

        }
    }

    void spinNine(){
        mixState^=0x4e;
        for (int i=0;i<10;i++){

        }
    }

    void spinTen(){
        mixState^=0x12;
        for (int i=0;i<10;i++){

        }
    }
    void spinEleven(){
        // Mask 0x1 flips only the lowest bit, so repeated calls make that bit alternate between 0
        // and 1.
        mixState^=0x1;
        for (int i=0;i<10;i++){

        }
    }
}
