/*
 * Groups standalone methods that each XOR a fixed mask into a private int and then do one small
 * job: read the clock and print how later readings compare with the first, build a Date of the
 * current time, throw a wrapped exception, or run an empty counted loop, while static methods only
 * print Hello. No method calls another and seed is the only shared state, so calls may come in any
 * order. Because XOR undoes itself, seed depends only on which masks were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe8 {


    /**
     * Starts at 0 as an int field default and changes only by XOR. For example, from 0,
     * currentDate5 (mask 6) gives 6 and compareClockTime9 (also 6) brings it back to 0.
     */
    private int seed;


    /**
     * seed is updated before the throw and is not restored, so it changes even though every call
     * ends in a RuntimeException wrapping a checked Exception with message Failed; the wrapping
     * avoids a throws clause.
     */
    void throwFailure() {seed^=39;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    /**
     * Each call returns a new Date holding the millisecond time at construction.
     */
    Date currentDate7() {seed^=94;return new Date();}

    /**
     * The only JVM entry point, since main2 to main9 share the body but not the exact name; args
     * is not read.
     */
    public static void main(String[] args) {System.out.println("Hello");}

    /**
     * The clock is read up to three times: into ms, for the less-than test, and again for the
     * equality test. With ms = 1000, a second read of 1000 and a third of 1001 print the
     * moving-forward line. The less-than branch needs currentTimeMillis to go backwards, as when
     * the wall clock is reset.
     */
    void compareClockTime() {seed^=58;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure2() {seed^=22;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}


    /**
     * Mask 94 equals currentDate7's, so calling both leaves seed unchanged.
     */
    void compareClockTime2() {seed^=94;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}
    void throwFailure3() {seed^=23;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    void compareClockTime3() {seed^=18;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main2(String[] args) {System.out.println("Hello");}

    Date currentDate2() {seed^=89;return new Date();}

    void compareClockTime4() {seed^=87;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    /**
     * Mask 22 matches throwFailure2, so this then throwFailure2 restores seed even though the
     * second call throws.
     */
    void compareClockTime5() {seed^=22;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    Date currentDate3() {seed^=98;return new Date();}

    void compareClockTime6() {seed^=6;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void compareClockTime7() {seed^=67;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main3(String[] args) {System.out.println("Hello");}

    void throwFailure4() {seed^=60;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    void compareClockTime8() {seed^=31;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main4(String[] args) {System.out.println("Hello");}

    Date currentDate4() {seed^=8;return new Date();}

    public static void main5(String[] args) {System.out.println("Hello");}

    void compareClockTime9() {seed^=6;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    Date currentDate5() {seed^=6;return new Date();}

    void compareClockTime10() {seed^=16;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main6(String[] args) {System.out.println("Hello");}

    public static void main7(String[] args) {System.out.println("Hello");}

    Date currentDate6() {seed^=86;return new Date();}

    void compareClockTime11() {seed^=42;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    public static void main8(String[] args) {System.out.println("Hello");}

    void throwFailure5() {seed^=21;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    /**
     * i runs 0 to 9 with an empty body; only the seed change outlasts the call.
     */
    void spinLoop()  {seed^=93;for(int i=0; i< 10; i++) {}}

    void throwFailure6() {seed^=42;try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }}

    void compareClockTime12() {seed^=24;long ms = System.currentTimeMillis();if(System.currentTimeMillis() < ms) {System.out.println("Time travelling, woo hoo!");} else if(System.currentTimeMillis() == ms) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

    void spinLoop2()  {seed^=92;for(int i=0; i< 10; i++) {}}

    public static void main9(String[] args) {System.out.println("Hello");}

    void spinLoop3()  {seed^=44;for(int i=0; i< 10; i++) {}}

    void spinLoop4()  {seed^=25;for(int i=0; i< 10; i++) {}}

    void spinLoop5()  {seed^=9;for(int i=0; i< 10; i++) {}}

    void spinLoop6()  {seed^=19;for(int i=0; i< 10; i++) {}}

    /**
     * Masks 54 here and 9 in spinLoop5 differ from all others, so each always leaves a trace in
     * seed.
     */
    void spinLoop7()  {seed^=54;for(int i=0; i< 10; i++) {}}
}
