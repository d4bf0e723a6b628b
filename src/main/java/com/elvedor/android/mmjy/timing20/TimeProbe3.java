/*
 * Holds instance methods that each XOR a fixed mask into the private int timerMixState. Each one
 * then compares two wall-clock readings, returns a new Date, throws a wrapped exception or runs an
 * empty ten-step loop. Static methods that print Hello sit alongside them. timerMixState is the
 * only state the methods share. Applying the same mask twice undoes it, so methods with equal
 * masks cancel, and call order never changes the final value. No method depends on another having
 * run.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Defaults to 0. For example, freshDateOne (0x31) then failOne (0x8) leaves 0x39, and
     * failOne's mask counts even though that call throws.
     */
    private int timerMixState;


    /**
     * A new Date object per call, holding the current time in milliseconds.
     */
    Date freshDateOne(){
        timerMixState^=0x31;
        return new Date();
    }
    /**
     * Wraps a just-thrown checked Exception in a RuntimeException and rethrows it. The method
     * therefore always exits abnormally, and callers need no throws clause.
     */
    void failOne(){
        timerMixState^=0x8;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }

    }
    Date freshDateTwo(){
        timerMixState^=0x4c;
        return new Date();
    }
    void failTwo(){
        timerMixState^=0x3d;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    /**
     * args is never read; greetOne to greetThirteen all print the same line.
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

    void checkTimeOne() {
        timerMixState ^= 0xb;
        long before;
        before = System.currentTimeMillis();

        // Each comparison reads the clock again. The first branch runs only if wall time moved
        // back after before was taken. The second runs only if the newer reading still equals
        // before. Otherwise the third message prints.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void checkTimeTwo() {
        timerMixState ^= 0x5b;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date freshDateThree(){
        // Mask 0x8 equals failOne's, so one call of each leaves timerMixState unchanged.
        timerMixState^=0x8;
        return new Date();
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void failThree(){
        // Mask 0x41 is also used by checkTimeFour, so those two cancel.
        timerMixState^=0x41;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void checkTimeThree() {
        timerMixState ^= 0x1f;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date freshDateFour(){
        timerMixState^=0x3;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }
    Date freshDateFive(){
        timerMixState^=0x2e;
        return new Date();
    }

    void failFour(){
        timerMixState^=0x20;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeFour() {
        timerMixState ^= 0x41;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeFive() {
        timerMixState ^= 0x3b;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void failFive(){
        timerMixState^=0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception failure){
            throw new RuntimeException(failure);
        }
    }
    void checkTimeSix() {
        // Mask 0x4a sets bits 1, 3 and 6: starting from 0 it gives 74.
        timerMixState ^= 0x4a;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date freshDateSix(){
        timerMixState^=0x4b;
        return new Date();
    }
    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSeven() {
        timerMixState ^= 0x48;
        long before;
        before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    void spinOne(){
        // The loop body is empty, so after ten iterations nothing but timerMixState has changed.
        timerMixState^=0x4e;
        for (int i=0;i<10;i++){

        }
    }
    void spinTwo(){
        timerMixState^=0x4;
        for (int i=0;i<10;i++){

        }
    }
    void spinThree(){
        timerMixState^=0x27;
        for (int i=0;i<10;i++){

        }
    }
    void spinFour(){
        timerMixState^=0x1a;
        for (int i=0;i<10;i++){

        }
    }
    void spinFive(){
        timerMixState^=0x9;
        for (int i=0;i<10;i++){

        }
    }
    void spinSix(){
        // Mask 0x3d matches failTwo. That method's XOR still counts although it throws, and a
        // later spinSix undoes it.
        timerMixState^=0x3d;
        for (int i=0;i<10;i++){

        }
    }
    void spinSeven(){
        timerMixState^=0x28;
        for (int i=0;i<10;i++){

        }
    }
    void spinEight(){
        timerMixState^=0x54;
        for (int i=0;i<10;i++){

        }
    }
    void spinNine(){
        // Mask 0x22 flips bits 1 and 5; applied twice it leaves timerMixState as it was.
        timerMixState^=0x22;
        for (int i=0;i<10;i++){

        }
    }
}
