/*
 * Holds the same kinds of members as a set of unrelated probes: methods that XOR a constant into a
 * private counter and then throw a wrapped exception, build a Date for now, count to ten in a
 * loop, or compare clock readings and print a verdict, plus static printers that only write Hello.
 * The counter is declared after every method that uses it, which Java permits for fields
 * referenced inside method bodies. Calls share nothing but that counter, and XOR makes call order
 * irrelevant to its final value.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeChecksTwo {

            /**
             * Changes state by 84 before throwing. The change stays even when the caller catches
             * the exception, because the assignment finishes before the try block starts.
             */
            void throwFailure1(){
                state = 84 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    // The checked Exception is caught at once and rethrown wrapped, so the method
                    // compiles without a throws clause and the original stays reachable through
                    // getCause().
                    throw new RuntimeException(e);
                }

            }

            void throwFailure2(){
                state = 72 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure3(){
                state = 4 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure4(){
                state = 25 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure5(){
                state = 15 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure6(){
                state = 27 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure7(){
                state = 20 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure8(){
                state = 89 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            void throwFailure9(){
                state = 51 ^ state;
                try{
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }

            /**
             * Static and independent of state. The args parameter is ignored, so any array, empty
             * or null, gives the same output.
             */
            public static void printHello1(String[] args){
                System.out.println("Hello");
            }

            public static void printHello2(String[] args){
                System.out.println("Hello");
            }

            public static void printHello3(String[] args){
                System.out.println("Hello");
            }

            public static void printHello4(String[] args){
                System.out.println("Hello");
            }

            public static void printHello5(String[] args){
                System.out.println("Hello");
            }

            public static void printHello6(String[] args){
                System.out.println("Hello");
            }

            public static void printHello7(String[] args){
                System.out.println("Hello");
            }

            public static void printHello8(String[] args){
                System.out.println("Hello");
            }

            public static void printHello9(String[] args){
                System.out.println("Hello");
            }

            public static void printHello10(String[] args){
                System.out.println("Hello");
            }


            /**
             * Folds 32 into state, then returns a new Date built from the current time in
             * milliseconds. Two quick calls may return equal times, yet they are always distinct
             * objects.
             */
            Date currentDate1(){
                state = 32 ^ state;
                return  new Date();
            }

            Date currentDate2(){
                state = 7 ^ state;
                return  new Date();
            }

            Date currentDate3(){
                state = 99 ^ state;
                return  new Date();
            }

            Date currentDate4(){
                state = 92 ^ state;
                return  new Date();
            }

            /**
             * An empty for loop that counts x to 10 and discards it. Its only lasting effect is
             * the XOR of 86 into state.
             */
            void loop1(){
                state = 86 ^ state;
                for (int x = 0 ; x < 10 ; x++){
                }
            }

            /**
             * Shares 73 with loop9, so calling loop2 and loop9 once each leaves state unchanged.
             */
            void loop2(){
                state = 73 ^ state;
                for (int x = 0 ; x < 10 ; x++){
                }
            }

            void loop3(){
                state = 28 ^ state;
                int x = 0;
                while (x < 10){
                    x++;
                }
            }

            void loop4(){
                state = 38 ^ state;
                int x = 0;
                while (x < 10){
                    x++;
                }
            }

            void loop5(){
                state = 94 ^ state;
                int x = 0;
                while (x < 10){
                    x++;
                }
            }

            /**
             * A do-while tests after each pass, so the body runs before any check. From x = 0 it
             * still performs ten increments and stops with x at 10.
             */
            void loop6(){
                state = 47 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            void loop7(){
                state = 90 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            void loop8(){
                state = 98 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            void loop9(){
                state = 73 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            /**
             * Uses 74, which checkTime3 also uses. For example, from 0, loop10 gives 74 and a
             * later checkTime3 gives 0.
             */
            void loop10(){
                state = 74 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            void loop11(){
                state = 56 ^ state;
                int x = 0;
                do{
                    x++;
                }while (x < 10);
            }

            /**
             * Takes a baseline reading, then compares a second reading with less-than and a third
             * with equality, so the printed line depends on up to three separate reads of the wall
             * clock.
             */
            void checkTime1(){
                state = 94 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    // Printed only if the clock moved backwards between the first two reads, which
                    // happens when system time is adjusted.
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    // Printed when the third read equals the baseline, for example baseline 2000,
                    // second 2000 and third 2000 within the same millisecond.
                    System.out.println("Time stood still!");
                } else {
                    // Any third read that does not equal the baseline ends here, including one
                    // that is earlier.
                    System.out.println("Ok, time still moving forward");
                }
            }

            void checkTime2(){
                state = 19 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

            void checkTime3(){
                state = 74 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

            void checkTime4(){
                state = 11 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

            void checkTime5(){
                state = 18 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

            void checkTime6(){
                state = 45 ^ state;
                long now = System.currentTimeMillis();
                if (System.currentTimeMillis() < now) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == now) {

                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }


            /**
             * Defaults to 0 and is only ever combined by XOR with the literals above. Its value is
             * the XOR of the constants of methods called an odd number of times; for example,
             * loop5 and checkTime1 both use 94 and cancel each other.
             */
            private int state;
}
