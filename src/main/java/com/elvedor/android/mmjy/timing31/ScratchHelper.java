/*
 * Groups helpers with no Android dependency. Static methods print "Hello". Each instance method
 * XORs a fixed constant into the private int tickState, then prints a clock comparison, returns a
 * new Date, throws a wrapped exception, or runs an empty ten-step loop. No method reads tickState
 * to choose a path, so the only state shared between calls is that bit pattern, and it depends on
 * how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ScratchHelper {
    /**
     * Each instance has its own copy, starting at 0. XOR undoes itself, so calling a method twice
     * restores the field. checkClock1 and currentDate8 both use 80, so one call of each also
     * cancels: 80 ^ 80 = 0.
     */
    private int tickState;

    void checkClock1(){tickState ^= 80;
        // Only this first reading is kept. The two tests below each take a new reading, so the
        // message printed depends on separate clock reads made one after another.
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The array is never read, so any argument, including null, prints exactly one line. Being
     * static, it does not touch tickState.
     */
    public static void sayHello1(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure1() {
// The field update comes before the throw, so a caller that catches the RuntimeException still
// finds tickState XORed with 53.
tickState ^= 53;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            // Rethrowing as RuntimeException lets a checked exception leave a method with no
            // throws clause. The original exception stays reachable through getCause().
            throw new RuntimeException(e);


        }
    }

    public static void sayHello2(String ss[]) {
        System.out.println("Hello");
    }

    void checkClock2(){tickState ^= 39;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3(){tickState ^= 62;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure3() {
tickState ^= 70;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello3(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure2() {
tickState ^= 91;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello4(String ss[]) {
        System.out.println("Hello");
    }

    public static void sayHello5(String ss[]) {
        System.out.println("Hello");
    }

    /**
     * A new Date is allocated on every call, so two calls never share an instance, and changing
     * one returned value does not affect another.
     */
    Date currentDate1(){tickState ^= 24;
return new Date();

    }

    void checkClock4(){tickState ^= 49;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure4() {
tickState ^= 25;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate2(){tickState ^= 96;
return new Date();

    }

    public static void sayHello6(String ss[]) {
        System.out.println("Hello");
    }

    Date currentDate3(){tickState ^= 90;
return new Date();

    }

    void throwFailure5() {
tickState ^= 17;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate4(){tickState ^= 89;
return new Date();

    }

    public static void sayHello7(String ss[]) {
        System.out.println("Hello");
    }

    public static void sayHello8(String ss[]) {
        System.out.println("Hello");
    }

    Date currentDate5(){tickState ^= 57;
return new Date();

    }

    Date currentDate6(){tickState ^= 58;
return new Date();

    }

    Date currentDate7(){tickState ^= 42;
return new Date();

    }

    Date currentDate8(){tickState ^= 80;
return new Date();

    }

    void checkClock5(){tickState ^= 42;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure6() {
tickState ^= 10;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate9(){tickState ^= 76;
return new Date();

    }

    void checkClock6(){tickState ^= 93;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop has an empty body and a loop-local counter, so ten passes change nothing outside
     * it, and the XOR is the only visible effect.
     */
    void spinLoop1() {
        tickState ^= 73;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop2() {
        tickState ^= 55;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop3() {
        tickState ^= 9;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop4() {
        tickState ^= 37;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop5() {
        tickState ^= 79;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop6() {
        tickState ^= 70;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop7() {
        tickState ^= 81;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop8() {
        tickState ^= 84;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop9() {
        tickState ^= 44;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop10() {
        tickState ^= 18;
for(int i=0;i<10;i++) { ; }
    }

    /**
     * currentDate6 also uses 58, so one call of each leaves tickState unchanged: 58 ^ 58 = 0.
     */
    void spinLoop11() {
        tickState ^= 58;
for(int i=0;i<10;i++) { ; }
    }
}
