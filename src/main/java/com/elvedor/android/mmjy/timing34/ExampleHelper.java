package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ExampleHelper {
    private int state;

    void throwFailure() {
        state ^= 79;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure2() {
        state ^= '_';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        state ^= '^';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello2(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello5(final String[] args)
    {
        System.out.println("Hello");
    }

    void checkTime() {
        state ^= '?';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello7(final String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= '\u0019';
        return new Date();
    }

    public static void sayHello8(final String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= '&';
        return new Date();
    }

    void throwFailure4() {
        state ^= 'U';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure5() {
        state ^= 'I';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure6() {
        state ^= 'Y';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure7() {
        state ^= '6';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure8() {
        state ^= ' ';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello9(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 'D';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkTime2() {
        state ^= 'c';
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure10() {
        state ^= '\r';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello10(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure11() {
        state ^= '\u001b';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure12() {
        state ^= 'F';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello11(final String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello12(final String[] args)
    {
        System.out.println("Hello");
    }

    void throwFailure13() {
        state ^= 'Y';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure14() {
        state ^= 'R';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure15() {
        state ^= 'Y';
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        state ^= '\u0015';
        return new Date();
    }

    public static void sayHello13(final String[] args)
    {
        System.out.println("Hello");
    }

    void emptyLoop() {
        state ^= '\u001c';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop2() {
        state ^= 'O';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop3() {
        state ^= 'B';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop4() {
        state ^= 'Q';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop5() {
        state ^= '>';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop6() {
        state ^= '\u0001';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop7() {
        state ^= 'D';
        for (int a = 0; a < 10; a++)
        {
        }
    }

    void emptyLoop8() {
        state ^= '^';
        for (int a = 0; a < 10; a++)
        {
        }
    }
}
