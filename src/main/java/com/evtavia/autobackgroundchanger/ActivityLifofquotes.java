/*
 * Shows one category of short greeting and quote texts as a single-column scrolling list and runs
 * a banner ad and a preloaded full-screen interstitial ad beside it. The category comes from an
 * int extra named "quotes". onCreate binds the title and list views through ButterKnife, starts
 * the banner, creates the interstitial in a static field and requests it, then maps the extra (0
 * to 16) onto one of seventeen String arrays and hands that array to the inner QuotesAdapter. The
 * adapter inflates one row per array slot, writes that slot's string into the row label and
 * attaches a QuoteSelectListener built from the adapter and the slot index. The static
 * interstitialAd is shared state read by loadInterstitialAd and by the close listener, so onCreate
 * must assign it before either runs.
 */
package com.evtavia.autobackgroundchanger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import app.crop.QuoteSelectListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityLifofquotes extends AppCompatActivity {
    /**
     * Banner view, looked up with findViewById in onCreate after setContentView, so it is null
     * before then. The banner listener reaches it through the outer-class reference when a load
     * succeeds, which ties the listener's work to this field holding the same view.
     */
    public AdView adView;
    /**
     * Because this field is static, one interstitial object is shared by every instance of this
     * activity and by both static helpers. Each onCreate replaces it with a new object built on
     * that instance, and loadInterstitialAd always acts on whichever object was assigned last. A
     * close callback arriving from an older object therefore requests a load on the newest one,
     * not on itself.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Bound from R.id.RvCatlist when ButterKnife.bind runs in onCreate. The generated binding code
     * assigns the field directly, so it must not be private, and it reads null until binding has
     * run. The SuppressLint annotation only silences the lint resource-type check on this field
     * and has no effect at run time.
     */
    @SuppressLint("ResourceType")
    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;
    /**
     * Bound from R.id.tvtitle under the same rule: not private, and valid only after binding in
     * onCreate.
     */
    @SuppressLint("ResourceType")
    @BindView(R.id.tvtitle)
    public TextView tvtitle;

    /**
     * Selected when the "quotes" extra is 2. It holds seventeen entries, so the rows take
     * positions 0 to 16. Every entry carries an escaped double quote at each end, so the quotation
     * marks are part of the string and show in the row text. One entry ends with an escaped
     * newline just before its closing mark, so that mark lands on its own line in the label.
     */
    public String[] morningQuotes = {
            "\"Blessings of grace and peace be with you today and every day. Good morning..\"",
            "\"Good Morning! may your cup filled up with blessings today..\"",
            "\" Good morning, make positive thoughts and enjoy every moment of this day!\"",
            "\"Difficult road often lead to beautiful destinations. Good Morning!!\"",
            "\"Everyday is a new beginning. Take a deep breath, smile and start again. Good Morning!.\"",
            "\"I hope you wake up feeling exceptional. You are important, needed and unique. Good Morning!\"",
            "\"Good Morning. Let me love you if not for the rest of your life then for the rest of mine..\u200a\"",
            "\"A little hello and lots of love to start your day off bright. Good morning....\u200a\"",
            "\" It's only a good morning when I know I have you.\n\"",
            "\" Listen to silence. It has so much to say. Good morning.\"",
            "\" Everyday hold the possibility of a miracle. Good Morning! Have a nice day..\"",
            "\"The sun is up, the sky is blue, it's beautiful, and so are you. Good Morning!.\"",
            "\" Good Morning! Wishing you a day full of sunny smiles and happy thoughts!.\"",
            "\" Good morning! Have an awesome day!!.\"",
            "\"  Good Morning! Keep your smile on!.\"",
            "\" Just in case no one has told you today - Good Morning, I believe in you, you're doing great..\"",
            "\"  The world is full of nice people. If you can't find one, be one...!!! Good morning..\""
    };

    /**
     * Selected when the extra is 3. It holds fifteen entries, so the rows take positions 0 to 14.
     * As in the other arrays, the escaped quotes around each entry are part of the string. One
     * entry has an escaped newline before its last characters, so the TextView wraps those
     * characters onto an extra line and that row is taller.
     */
    public String[] nightQuotes = {
            "\"Always end the day with a positive thought. No matter how hard things were, tomorrow's a fresh opportunity to make it better. Good night..\"",
            "\"Good night. Meditate on your word of the Lord day and night. God bless and sweet dreams..\"",
            "\"As the day turns into night, keep your worries out of sight. Close your eyes and go to sleep, for all the good times are yours to keep. Good night..\"",
            "\"My nights are longer than my days since I am not by your side. But it's all worth it, dreaming about you wakes me up with a smile mile wide... Good night..\"",
            "\"No matter how far you are, you are always in my thoughts... Good night..\"",
            "\"Good night. I love my life because it gave me you. I love you because you are my life..\"",
            "\"Come to my dreams tonight if you can, I will kiss you there... Good night..\u200a\"",
            "\"Whatever you wish for, I wish for you too. May all your hopes, dreams and wishes come true! Sweet dreams..\u200a\"",
            "\"Always remember to fall asleep with a dream and wake up with a purpose. Good night..\"",
            "\"Forget about the world, this time is yours, It's called the night. When you can sleep tight, so just do it right? Good night..\"",
            "\" Good night. Give thanks to your many blessings and watch your worries fly away..\"",
            "\"Good night. Hope to meet up with you in my dreams..\"",
            "\"As the night gets dark, let your worries fade. Sleep peacefully knowing you've done all you can do for today. Good night..\"",
            "\"Good night. Have a great sleep and I hope that you have a great day tomorrow. Take care and smile a lot.\n.\"",
            "\"Legends says when you can't sleep at night, it's because you're awake in someone else's dream..\""
    };

    public String[] loveQuotes = {
            "\"I look at you and see the rest of my life in front of my eyes.\"",
            "\"Love yourself first and everything else falls into line. You really have to love yourself to get anything done in this world.\"",
            "\"All, everything that I understand, I only understand because I love..\"",
            "\"I'm much more me when I'm with you.\"",
            "\"To love is nothing. To be loved is something. But to love and be loved, that\u2019s everything..\"",
            "\"There's no substitute for a great love who says, 'No matter what's wrong with you, you're welcome at this table.\"",
            "\"Your task is not to seek for love, but merely to seek and find all the barriers within yourself that you have built against it.\u200a\"",
            "\"Being deeply loved by someone gives you strength, while loving someone deeply gives you courage.\u200a\"",
            "\"You know it's love when all you want is that person to be happy, even if you're not part of their happiness.\"",
            "\"There are only two times that I want to be with you \u2013 Now and Forever\"",
            "\"Where there is love there is life. \u2014 Mahatma Gandhi.\"",
            "\"I can't promise to fix all your problems, but I can promise you won't have to face them all alone..\"",
            "\"I will love you until the stars go out and the tides no longer turn.\"",
            "\"So, I love you because the entire universe conspired to help me find you.\".\"",
            "\"At the touch of love everyone becomes a poet..\"",
            "\"His love roared louder than her demons..\"",
            "\"Without your love I can do nothing, with your love there is nothing I cannot do.\"",
            "\"One word frees us of all the weight and pain of life: That word is love..\"",
            "\"Better to have lost and loved than never to have loved at all.\"",
            "\"The greatest thing you\u2019ll ever learn is just to love, and be loved in return.\"",
            "\"If I know what love is, it is because of you.\"",
            "\"And remember, as it was written, to love another person is to see the face of God..\"",
            "\"The best and most beautiful things in this world cannot be seen or even heard, but must be felt with the heart\"",
            "\"Keep love in your heart. A life without it is like a sunless garden when the flowers are dead\"",
            "\"If I know what love is, it is because of you. \u2014 Herman Hesse, Narcissus and Goldmund.\"",
            "\"Being deeply loved by someone gives you strength, while loving someone deeply gives you courage.Being deeply loved by someone gives you strength, while loving someone deeply gives you courage.\"",
            "\"We are most alive when we\u2019re in love.\"",
            "\"Once I knew you I never wanted to know anyone else.\"",
            "\"Pleasure of love lasts but a moment. Pain of love lasts a lifetime.\"",
            "\"Love is like war: easy to begin but very hard to stop\"",
            "\"I never want to stop making memories with you\"",
            "\"Happy Valentine\ufffds Day to the most special person in my life. You are my love, my heart and my joy.\"",
            "\"We were together. I forget the rest.\"",
            "\"Saw your worst and I stayed.\"",
            "\"Love is a symbol of eternity.It wipes out all sense of time, destroying all memory of a beginning and all fear of an end.\"",
            "\"Darling, you are all I ever wanted love to be.\"",
            "\"you are caring & you are the Best.I'm the luckiest to have you in my life.Happy Valentine's Day my sweet heart!\"",
            "\"You are what I need in my life. You are my one..\"",
            "\"The most important things r the hardest to say, because words diminish them. 4ever yours...your Valentine.\"",
            "\"My eyes r blind without your eyes to see.Like a rose without color. Always be there in my life sweetheart.Be My Valentine !\"",
            "\"There is in you a loveliness That makes my darkness shine & so I'll wait, if wait I must To be your Valentine.\"",
            "\"Let me present u my feelings that really lets me live my life in stars like a bird without chagrains in ur arms rented our love\"",
            "\"I love u a lot. Will u b my Valentine? Im dying 2 hear a positive answer from you. My arms are open, please dont keep me waiting 4 so long.\"",
            "\"If I could reach up & hold a star 4 every time u've made me smile the entire evening sky would be in the palm of my hand.\"",
            "\"You are the only one person I want to be with for the rest of my life and grow old with. Will you be my valentine.\"",
            "\"You are so sweet you could put Hershey's out of business\"",
            "\"Someone should call the bomb squad because baby, you are the bomb\"",
            "\"You and me together, through the days and nights. I don't worry 'cause everything's gonna be alright.s\"",
            "\"Did the sun just come out or did you smile at me?\"",
            "\"It was always you.\" \u2014 Maroon 5, \"It Was Always You\"",
            "\"Before the day I met you, life was so unkind. But you're the key to my peace of mind.\"",
            "\"Ten years from now I bet you will still look this good\"",
            "\"Other than just your natural beauty, what's your secret to looking this good?\"",
            "\"I'll bet the stars are envious of your eyes\"",
            "\"I sure do like someone with a sense of fashion and knows how to dress good\"",
            "\"I'm going to need a glass of cold water to cool me off because you are so hot\"",
            "\"I am pressing charges against you for stealing my heart\"",
            "\"You should be ashamed of yourself (When they ask \u201cFor what?\u201d) For driving all the guys crazy\"",
            "\"If you were a laser, would you be set on stunning?\"",
            "\"I bet the sun rises just to see you smile\"",
            "\"Hey, weren't you Miss Texas (or state of your choice)\"",
            "\"If I were a judge in a pageant, you'd get my vote\"",
            "\"I've had a really bad day today but it always makes me feel better when I see a pretty girl smile Would you smile for me?\"",
            "\"They say that milk does the body good and you are definitely proof of that\"",
            "\"If anyone should faint, please don't stand over them Otherwise they will think you are an angel and they have died and gone to heaven\"",
            "\"I am not really a heavy drinker but being around you is intoxicating\"",
            "\"If this place is a steak house, you must be the prime rib\"",
            "\"Is it hot in here or is it just you?\"",
            "\"I bet you need a map to find out how far those legs go up\"",
            "\"I bet there are plastic surgeons who can't get legs to look that good\"",
            "\"What do you do for a living besides getting all the guys to fall in love with you?\"",
            "\"Your father must have been royalty to make a princess like you\"",
            "\"I bet the wind blows just to feel how gorgeous your hair is\"",
            "\"If your father was Chuck Norris, I'd still ask you out on a date\"",
            "\"Have you ever been arrested? Because it has to be illegal to look that good\"",
            "\"I never believed in heaven until I saw you\"",
            "\"I bet all the goddesses of love and beauty write to you for advice\"",
            "\"Of all the paintings and artwork ever done of beautiful women, they all fall short of you\"",
            "\"You know, you might be asked to leave soon You are making the other women look really bad\"",
            "\"Have they ever named a hurricane after you? Because you are definitely blowing me away\"",
            "\"Your father must have been an alien because there is nothing else like you on this earth\"",
            "\"Does the ocean sigh in relief when you go for a swim?\"",
            "\"You know, artists have tried for centuries to capture the beauty that you possess\"",
            "\"You can never take a trip to Alaska(When they ask \u201cWhy?\u201d) Because you would melt all the ice\"",
            "\"I thought diamonds were the most beautiful thing until I laid eyes on you\"",
            "\"They must have been crazy to let an angel as beautiful as you out of heaven\"",
            "\"I thought I saw two sapphires sparkling from across the room Then I realized it was your eyes\"",
            "\"I was wondering if you had a moment to spare for me to admire you up close\"",
            "\"If your eyes were the ocean, I'd be lost at sea right now\"",
            "\"Excuse me, I am looking for directions to the quickest way to your heart\"",
            "\"I like a woman who looks like an angel but has a little bit of the devil in her eyes\"",
            "\"So you must be the reason men fall in love\"",
            "\"If you were a book at the library, I'd definitely be checking you out\"",
            "\"When you step outside, I bet the flowers bloom just for you\"",
            "\"If you were a teardrop, I'd never cry for fear of losing you\"",
            "\"You must be the real reason for global warming\"",
            "\"If you are as beautiful on the inside as you are the outside, then your soul must be stunning\"",
            "\"I have never seen that exact color anywhere else except your eyes\"",
            "\"If you are as intelligent as you are beautiful then you must be a rocket scientist\"",
            "\"If I had a rose for every time I met someone as beautiful as you, I'd have only one rose\"",
            "\"Whenever I think of the finer things in life, I think of expensive cars, fine wine\u2026and you\"",
            "\"If sexy was a crime you'd be guilty as charged\"",
            "\"Girl, you got more curves than a race track\"",
            "\"If people needed their beauty sleep in order to look good, you could stay up all night\"",
            "\"Roses are red, violets are blue, lava is hot and so are you.\"",
            "\"If I were an octopus, all my 3 hearts would beat for you.\"",
            "\"I should call you Google, because you have everything I'm looking for\"",
            "\"Did you die recently? Cause girl, you look like an angel to me\"",
            "\"Aside from being sexy, what do you do for a living?\"",
            "\"You know the more I drink, the prettier you get!\"",
            "\"Your shirt has to go, but you can stay.\"",
            "\"What is a nice girl like you doing in a dirty mind like mine?\"",
            "\"Save water, shower with a friend\"",
            "\"Is your name Wifi ? Because I'm feeling a connection!\"",
            "\"I don't really believe in love at first sight, until I saw you.\"",
            "\"I'm feeling a little bit off today, but you definitely turned me on.\"",
            "\"You really shouldn't wear makeup. You're messing with perfection!\"",
            "\"There isn't a word in the dictionary to describe how beautiful you are.\"",
            "\"You can't be my first, but you can be my next.\"",
            "\"If I'd follow you home, would you keep me?\"",
            "\"I lost my teddy bear can i sleep with you tonight?\"",
            "\"The easiest way to move on is to remove the letter L from the word lover and accept that it's OVER.\"",
            "\"Gossips are like historians.They talk about things they didn't witness.\"",
            "\"You don't have to travel around the world to find your true love.I am right here.\"",
            "\"Of all the emotions that people can show, jealousy is the hardest to hide.\"",
            "\"You are the person I can't forget But you are also the person I don't want to remember.\"",
            "\"Love is like an illness, it will hit you when you don't expect.\"",
            "\"Love is like fat,no matter how hard you hide it, it will still appear.\"",
            "\"I just hope being happy is as easy as typing HAHAHA..\"",
            "\"Perfect love is like unicorn, nonexistent.\"",
            "\"There are things that are easy to say but hard to do...such as dieting, saving and most of all moving on.\"",
            "\"I consider my ex as a treasure... that I would really like to bury in the ground.\"",
            "\"True love is like boomerang, it always comes towards you and doesn't care about others.\"",
            "\"I wanted to send my love to you but the mail carrier said it was too big.\"",
            "\"I hate the feeling that even when I'm angry, it goes away with just your smile.\"",
            "\"If loving you was a crime, I would go to jail a million times.\"",
            "\"They say that I should forget my ex. I ask them why I should forget a good example of my mistake.\"",
            "\"A girlfriend is like a government, they have many prohibitions.\"",
            "\"I only have two vices, boozing and gambling. Boozing in your love and gambling everything For you.\"",
            "\"If loving you were a crime, I would be the most wanted criminal.\"",
            "\"Be grateful that my heart is stupid. Even though you broke it, it still loves you.\"",
            "\"The heart that loves is always young.\"",
            "\"My heart smiled when you kissed my lips.What a sweet surprise.\"",
            "\"True love has no expiration date.\"",
            "\"The best dreams happen when you're awake.\"",
            "\"The love is not to look at one another, But to look together in the same direction.\"",
            "\"The first time I saw you I knew something was there between us you changed my life.\"",
            "\"One day, we'll never have to say goodbye , just goodnight.\"",
            "\"The only thing you before leaving me is endless pain and ever lasting tears.\"",
            "\"I don't love you because i need you, insteat, I need you because i love you.\"",
            "\"No matter what will come between us,I will cherish you forever.\"",
            "\"I don't want anything from life except you are next to me.\"",
            "\"I Love You As who you are, notwhat i want you to be.\"",
            "\"I Love You with the breath, the smiles and the tears of all my life.\"",
            "\"Love reminds you that nothing else matters.\"",
            "\"I need you like a heart needs a beat.\"",
            "\"My love to you is everlasting; it will never grow old and it will never fade away. I will forever love you.\"",
            "\"You may hold my hand for a while, but hold my heart forever.\"",
            "\"The best thing about this year was meeting you.\"",
            "\"There will always be room for your hand in mine.\"",
            "\"I'm not a fighter but 'll fight for what I love!\"",
            "\"I will always remember, I will never forget, how you took my breath away, the first time we met.\"",
            "\"Each cell in my body is in love with you, they start giggling at your slightest touch.\"",
            "\"I really can't explain it, but I love you without trying. I love the things you say, and how you never fail to make me smile.\"",
            "\"I am addicted to you, the more I am with you, the more I want to be with you.\"",
            "\"I want to be the only one to get to know how amazing you are.\""
    };

    public String[] birthdayWishes = {
            "\"\u095b\u093f\u0902\u0926\u0917\u0940 \u0915\u0940 \u0915\u0941\u091b \u0916\u093e\u0938 \u0926\u0941\u0906\u090f \u0932\u0947\u0932\u094b \u0939\u092e\u0938\u0947,\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u0915\u0941\u091b \u0928\u091c\u0930\u093e\u0928\u0947 \u0932\u0947 \u0932\u094b \u0939\u092e\u0938\u0947,\u092d\u0930 \u0926\u0947 \u0930\u0902\u0917 \u091c\u094b \u0924\u0947\u0930\u0947 \u091c\u0940\u0935\u0928 \u0915\u0947 \u092a\u0932\u094b \u092e\u0947\u0902...\u0906\u091c \u0935\u094b \u0939\u0938\u0940 \u092e\u0941\u092c\u093e\u0930\u0915 \u092c\u093e\u0926 \u0932\u0947 \u0932\u094b \u0939\u092e\u0938\u0947.. \u0939\u0948\u092a\u094d\u092a\u0940 \u092c\u0930\u094d\u0925\u0921\u0947 .\"",
            "\"\u095b\u093f\u0902\u0926\u0917\u0940 \u0915\u0940 \u0915\u0941\u091b \u0916\u093e\u0938 \u0926\u0941\u0906\u090f \u0932\u0947\u0932\u094b \u0939\u092e\u0938\u0947,\n\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u0915\u0941\u091b \u0928\u091c\u0930\u093e\u0928\u0947 \u0932\u0947 \u0932\u094b \u0939\u092e\u0938\u0947,\n\u092d\u0930 \u0926\u0947 \u0930\u0902\u0917 \u091c\u094b \u0924\u0947\u0930\u0947 \u091c\u0940\u0935\u0928 \u0915\u0947 \u092a\u0932\u094b \u092e\u0947\u0902\u2026\n\u0906\u091c \u0935\u094b \u0939\u0938\u0940 \u092e\u0941\u092c\u093e\u0930\u0915 \u092c\u093e\u0926 \u0932\u0947 \u0932\u094b \u0939\u092e\u0938\u0947.. \u0939\u0948\u092a\u094d\u092a\u0940 \u092c\u0930\u094d\u0925\u0921\u0947.\"",
            "\"\u092e\u0948\u0902 \u0932\u093f\u0916 \u0926\u0942 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u0909\u092e\u094d\u0930 \u091a\u093e\u0901\u0926 \u0938\u093f\u0924\u093e\u0930\u094b\u0902 \u0938\u0947\u2026\n\u092e\u0948\u0902 \u092e\u0928\u093e\u090a \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e \u092b\u0942\u0932 \u092c\u0939\u093e\u0930\u094b\u0902 \u0938\u0947\n\u0910\u0938\u0940 \u0916\u0942\u092c\u0938\u0942\u0930\u0924\u0940 \u0926\u0941\u0928\u093f\u092f\u093e \u0938\u0947 \u0932\u0947\u0915\u0930 \u0906\u090a \u092e\u0948\u0902\n\u0915\u0947 \u0938\u093e\u0930\u0940 \u092e\u0939\u095e\u093f\u0932 \u0938\u091c \u091c\u093e\u090f \u0939\u0938\u0940\u0902 \u0928\u091c\u093e\u0930\u094b \u0938\u0947\"",
            "\"I couldn\u2019t imagine a better friend. Thanks for all the memories! Happy birthday!\"",
            "\"Have a wonderful day today. You deserve it! Thank you for your friendship \u2013 without it, I\u2019d be a lot less happy. Happy birthday!\"",
            "\"\u201c\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u093e \u092f\u0947 \u0932\u092e\u094d\u0939\u093e \u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b\u201d\n\u201c\u0916\u093c\u0941\u0936\u093f\u092f\u094b\u0902 \u0915\u093e \u092f\u0947 \u0932\u092e\u094d\u0939\u093e \u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b\u201d\n\u201c\u0906\u0928\u0947 \u0935\u093e\u0932\u093e \u0915\u0932 \u0932\u093e\u092f\u0947\u201d\n\u201c\u0906\u092a\u0915\u0947 \u0932\u093f\u092f\u0947 \u0916\u093c\u0941\u0936\u093f\u092f\u093e\u0901 \u0939\u091c\u093c\u093e\u0930 \u0914\u0930\u201d\n\u201c\u0935\u094b \u0916\u093c\u0941\u0936\u093f\u092f\u093e\u0901 \u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b\u201d\n\u201cWish You A Very\u201d\n\u201cHappy Birthday\u201d\"",
            "\"Happy birthday! May your day be filled with lots of love and happiness.\"",
            "\"Wishing you a very happy birthday today. I hope you will be showered with spoils!\"",
            "\"Fly high to the happiness and watch your dreams come true. Happy birthday!\"",
            "\"\u092b\u0942\u0932\u094b \u0938\u093e \u092e\u0939\u0915\u0924\u093e \u0930\u0939\u0947\n\u0939\u092e\u0947\u0936\u093e \u091c\u0940\u0935\u0928 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u093e\n\u0916\u0941\u0936\u093f\u092f\u093e \u091a\u0942\u092e\u0947 \u0915\u0926\u092e \u0924\u0941\u092e\u094d\u0939\u0930\u0947\n\u092c\u0939\u0941\u0924 \u0938\u093e\u0930\u093e \u092a\u094d\u092f\u093e\u0930 \u0914\u0930 \u0906\u0936\u0940\u0930\u094d\u0935\u093e\u0926 \u0939\u092e\u093e\u0930\u093e\n\n\u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u0940 \u0939\u093e\u0930\u094d\u0926\u093f\u0915 \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u090f\u0902\"",
            "\"\u0906\u092a\u0915\u093e \u091c\u0928\u094d\u092e \u0926\u093f\u0928 \u0939\u0948\u0902 \u201c\u0916\u093c\u093e\u0938\u201d\n\u2764\ufe0f\u0915\u094d\u092f\u0942\u0901\u0915\u093f \u0906\u092a \u0939\u094b\u0924\u0947 \u0939\u0948\u0902 \u0938\u092c\u0915\u0947\n\u0926\u093f\u0932 \u0915\u0947 \u201c\u092a\u093e\u0938\u201d\u2026\n\u0914\u0930 \u0906\u091c \u092a\u0942\u0930\u0940 \u0939\u094b \u0906\u092a\u0915\u0940\n\u0939\u0930 \u201c\u0906\u0938\u201d..\nHAPPY BIRTHDAY\"",
            "\"Importance of this card comes from the person holding it. Happy birthday, wish you the best!\"",
            "\"Happy birthday to you, may it be the beginning of the most wonderful year in your life!\"",
            "\"All I wanted to say is happy birthday! May luck, success and happiness never leaves your side!\"",
            "\"Happy birthday! I wish you the best of luck, and I hope that your special day is truly amazing!\"",
            "\"\u0926\u0941\u0906\u090f\u0902 \u0916\u0941\u0936\u093f\u092f\u093e \u092e\u093f\u0932\u0947 \u0906\u092a\u0915\u094b,\n\u0916\u0941\u0926\u093e \u0938\u0947 \u0930\u0939\u092e\u0924 \u0914\u0930 \u092a\u094d\u092f\u093e\u0930 \u092e\u093f\u0932\u0947 \u0906\u092a\u0915\u094b,\n\u0906\u092a\u0915\u0947 \u0939\u094b\u0920\u094b\u0902 \u092a\u0930 \u092c\u0928\u0940 \u0930\u0939\u0947 \u0939\u092e\u0947\u0936\u093e \u092e\u0941\u0938\u094d\u0915\u093e\u0928\n\u0907\u0924\u0928\u0940 \u0916\u0941\u0936\u093f\u092f\u093e \u092e\u093f\u0932\u0947 \u0906\u092a\u0915\u094b.\n\u201cHappy Birthday\u201d!.\"",
            "\"I wish you much luck in your life, to never lose your smile, and may all your wishes and dreams to come true, happy birthday!\"",
            "\"I wish you starry nights and cloudless sky, Climbing in the mountain of your dreams. Happy birthday!\"",
            "\"Today is Your day, Which is the only one in a year, So I wish you days, filled with delight! Happy birthday to you!\"",
            "\"\u201c\u0907\u0924\u0928\u0940 \u0938\u0940 \u092e\u0947\u0930\u0940 \u0926\u0941\u0906 \u0915\u093c\u092c\u0942\u0932 \u0939\u094b \u091c\u093e\u092f\u0947,\n\u201c\u0915\u0940 \u0924\u0947\u0930\u0940 \u0939\u0930 \u0926\u0941\u0906 \u0915\u093c\u092c\u0942\u0932 \u0939\u094b \u091c\u093e\u092f\u0947,\n\u201c\u0924\u0941\u091d\u0947 \u092e\u093f\u0932\u0947 \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u0932\u093e\u0916\u094b\u0902 \u0916\u093c\u0941\u0936\u093f\u092f\u093e\u0901,\n\u201c\u0914\u0930 \u091c\u094b \u0924\u0941\u092e \u091a\u093e\u0939\u094b \u0930\u092c \u0938\u0947,\n\u201c\u0935\u094b \u092a\u0932 \u092d\u0930 \u092e\u0947\u0902 \u092e\u0902\u091c\u093c\u0942\u0930 \u0939\u094b \u091c\u093e\u092f\u0947,\n\n~\u2022\u201dHappy Birthday\u201d!\"",
            "\"Happy birthday! I wish that all your dreams, aspirations and everything that your heart desires come true!\"",
            "\"Have a fantastic birthday, pal, you deserve only the best and nothing less!\"",
            "\"\u201c\u0938\u0942\u0930\u091c \u0905\u092a\u0928\u0940 \u0930\u094b\u0936\u0928\u0940 \u092d\u0930 \u0926\u0947\u201d\n\u201c\u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947,\n\u201c\u092b\u0942\u0932 \u0905\u092a\u0928\u0940 \u0916\u093c\u0941\u0936\u092c\u0942 \u092d\u0930 \u0926\u0947\u201d\n\u201c\u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947,\n\u201c\u0906\u092a \u0930\u0939\u094b \u092c\u0938 \u0939\u092e\u0947\u0936\u093e \u0916\u093c\u0941\u0936\u201d\n\u201c\u0907\u0924\u0928\u0940 \u0916\u093c\u0941\u0936\u093f\u092f\u093e\u0901 \u0906\u092f\u0947\u0902\u201d\n\u201c\u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947\u201d\n\u201cHappy Birthday Bhai\"",
            "\"May this birthday be filled with lots of happy hours and also your life with many happy birthdays, that are yet to come. Happy birthday.\"",
            "\"On your special day, I wish you good luck. I hope this wonderful day will fill up your heart with joy and blessings. Have a fantastic\"",
            "\"\u092b\u0942\u0932\u094b\u0902 \u0928\u0947 \u0905\u092e\u0943\u0924 \u0915\u093e \u091c\u093e\u092e \u092d\u0947\u091c\u093e \u0939\u0948,\n\u0938\u0942\u0930\u091c \u0928\u0947 \u0917\u0917\u0928 \u0938\u0947 \u0938\u0932\u093e\u092e \u092d\u0947\u091c\u093e \u0939\u0948,\n\u092e\u0941\u092c\u093e\u0930\u0915 \u0939\u094b \u0906\u092a\u0915\u094b \u0928\u092f\u093e \u091c\u0928\u094d\u092e\u0926\u093f\u0928,\n\u0924\u0939\u0947-\u0926\u093f\u0932 \u0938\u0947 \u0939\u092e\u0928\u0947 \u092f\u0947 \u092a\u0948\u0917\u093e\u092e \u092d\u0947\u091c\u093e \u0939\u0948\u0964\nHappy Birthday Beautiful\"",
            "\"Count the age, not the wrinkles you have. Count the blessings and wonderful experiences you\u2019ve had, not the mistakes you\u2019ve made.Happy Birthday\"",
            "\"\u0915\u0948\u0938\u0947 \u0915\u0930\u0942\u0902 \u0936\u0941\u0915\u094d\u0930\u093f\u092f\u093e \u0909\u0938\u0915\u093e \u0907\u0938 \u0926\u093f\u0928 \u0915\u0947 \u0932\u093f\u090f, \u091c\u093f\u0938\u0928\u0947 \u0924\u0941\u092e\u094d\u0939\u0947\u0902 \u0927\u0930\u0924\u0940 \u092a\u0930 \u092d\u0947\u091c\u093e \u0939\u092e\u093e\u0930\u0947 \u0932\u093f\u090f,\n\u0907\u0938 \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u0915\u0941\u091b \u0914\u0930 \u0924\u094b \u0928\u0939\u0940\u0902 \u0926\u0947 \u0938\u0915\u0924\u0947,\n\u092c\u0938 \u092e\u0947\u0930\u0940 \u0939\u0930 \u0926\u0941\u0906 \u0939\u0948 \u0924\u0947\u0930\u0940 \u0932\u0902\u092c\u0940 \u0909\u092e\u094d\u0930 \u0915\u0947 \u0932\u093f\u090f!\nHappy Birthday.\"",
            "\"In this life, there are too many adventures and so little time to enjoy all of them. Not for you. You have always jumped in; head first, with so much fire and grit. Life\u2019s an endless adventure with you beside me. Happy Birthday to a champion.\"",
            "\"Birthdays mean a fresh start, a time for looking back with gratitude at the blessings of another year.\"",
            "\"I hope your special day will bring you lots of happiness, love and fun. You deserve them a lot. Enjoy\"",
            "\"\u0906\u092a\u0915\u0947 \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u0939\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u092f\u0939 \u0926\u0941\u0906,\n\u0916\u0941\u0936\u093f\u092f\u093e\u0902 \u0906\u092a\u0915\u0947 \u0926\u093e\u092e\u0928 \u0938\u0947 \u0915\u092d\u0940 \u0928\u093e \u0939\u094b \u091c\u0941\u0926\u093e,\n\u0916\u0941\u0926\u093e \u0915\u0940 \u0930\u0939\u092e\u0924\u094b\u0902 \u092e\u0947\u0902 \u0915\u092d\u0940 \u0915\u092e\u0940 \u0928\u093e \u0906\u090f,\n\u0906\u092a\u0915\u0947 \u0939\u094b\u0920\u094b\u0902 \u0915\u0940 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0939\u091f \u0928\u093e \u091c\u093e\u090f!\nHappy Birthday.\""
    };

    public String[] friendshipQuotes = {
            "\"Dosti hi ki thi\u2026 Toh nibhaya to hota,\nDikhawa hi sahi\u2026 Par jataya to hota\"",
            "\"I like to listen. I have learned a great deal from listening carefully. Most people never listen.\"",
            "\"\u0935\u094b \u0924\u0930\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0935\u094b \u092b\u0938\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\u0926\u094b\u0938\u094d\u0924 \u0924\u0947\u0930\u0947 \u0938\u093e\u0925 \u092c\u093f\u0924\u093e\u092f\u093e \u0939\u0930 \u091c\u092e\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\n\u092e\u093f\u0932\u0915\u0930 \u0935\u094b \u0918\u0902\u091f\u094b \u0924\u0915 \u092c\u0924\u093f\u092f\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\u0924\u0947\u0930\u093e \u092c\u093e\u0924- \u092c\u093e\u0924 \u0907\u0924\u0930\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948 \u0964\n\n\u0924\u0947\u0930\u0947 \u0938\u093e\u0925 \u0935\u094b \u092a\u093e\u0915\u0954 \u092e\u0947 \u091f\u0939\u0932\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\u092e\u0941\u091d\u0915\u094b \u092c\u093e\u0924-\u092c\u093e\u0924 \u092a\u0930 \u0939\u0902\u0938\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\n\u0926\u094b\u0938\u094d\u0924 \u0935\u094b \u0917\u0941\u091c\u0930\u093e \u091c\u092e\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964\n\u0906\u091c \u0915\u094b\u0908 \u0926\u094b\u0938\u094d\u0924 \u092a\u0941\u0930\u093e\u0928\u093e \u092f\u093e\u0926 \u0906\u0924\u093e \u0939\u0948\u0964.\"",
            "\"Don\u2019t make friends who are comfortable to be with. Make friends who will force you to lever yourself up.\"",
            "\"A friend is someone who understands your past, believes in your future, and accepts you just the way you are.\"",
            "\"Ultimately the bond of all companionship, whether in marriage or in friendship, is conversation.\"",
            "\"I don\u2019t need a friend who changes when I change and who nods when I nod; my shadow does that much better.\"",
            "\"It is not a lack of love, but a lack of friendship that makes unhappy marriages.\u200a\"",
            "\"\u0906\u091c\u092e\u093e \u0915\u0930 \u0926\u0947\u0916\u0928\u093e \u0915\u092d\u0940,\n\u0924\u0941\u092e\u094d\u0939\u0947 \u0928\u093f\u0930\u093e\u0936 \u0928\u093e \u0939\u094b\u0928\u0947 \u0926\u0947\u0902\u0917\u0947\n\n\u0915\u0930 \u0926\u0947\u0902\u0917\u0947 \u0905\u092a\u0928\u0940 \u0939\u0930 \u0959\u0941\u0936\u0940 \u0915\u0941\u0930\u094d\u092c\u093e\u0928,\n\u092a\u0930 \u0924\u0947\u0930\u0940 \u092e\u0941\u0938\u094d\u0915\u0930\u093e\u0939\u091f \u0928\u093e \u0916\u094b\u0928\u0947 \u0926\u0947\u0902\u0917\u0947\n\n\u0915\u0948\u0938\u0947 \u0915\u0939 \u0926\u0942 \u0915\u0940 \u0924\u0941\u092e \u092e\u0947\u0930\u0940 \u095b\u093f\u0902\u0926\u0917\u0940\u0902 \u0928\u0939\u0940\u0902 \u0939\u094b\n\u0924\u0947\u0930\u0947 \u0932\u093f\u090f \u0926\u0941\u0928\u093f\u092f\u093e \u0915\u094b \u0930\u0941\u0932\u093e \u0926\u0947\u0902\u0917\u0947 \u092f\u093e\u0930,\n\u092a\u0930 \u0924\u0941\u092e\u094d\u0939\u0947 \u0915\u092d\u0940 \u0928\u093e \u0930\u094b\u0928\u0947 \u0926\u0947\u0902\u0917\u0947\"",
            "\"A true friend sees the first tear, catches the second an stops the third.\"",
            "\"Good Friends Are Hard to Find, Difficult to Leave, Impossible to Forget\"",
            "\"\u0935\u0958\u094d\u0924 \u092b\u093f\u0938\u0932\u0924\u093e \u0930\u0939\u093e \u0930\u0947\u0924 \u0915\u0940 \u0924\u0930\u0939,\n\u0939\u092e \u092c\u0938 \u0909\u0928\u094d\u0939\u0947\u0902 \u0938\u0902\u092d\u093e\u0932\u0928\u093e \u092d\u0942\u0932 \u0917\u090f\n\u0915\u0941\u091b \u0926\u094b\u0938\u094d\u0924 \u092c\u0939\u0941\u0924 \u0916\u093e\u0938 \u0939\u094b\u0924\u0947 \u0939\u0948\u0902 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902\n\u0939\u092e \u092c\u0938 \u0909\u0928\u094d\u0939\u0947\u0902 \u090f\u0939\u0938\u093e\u0938 \u0926\u093f\u0932\u093e\u0928\u093e \u092d\u0942\u0932 \u0917\u090f.\"",
            "\"Friends are like stars, they come and go, but the ones that stay are the ones that glow\"",
            "\"A friend is someone who can see the truth and pain in you even when you are fooling everyone else.\"",
            "\"A good friend would bail you out of jail but your best friend would be the one sitting next to you saying, damn that was cool.\"",
            "\"\u090f \u0938\u0941\u0926\u093e\u092e\u093e\n\u092e\u0941\u091d\u0947 \u092d\u0940 \u0938\u093f\u0916\u093e \u0926\u0947\u0902\n\u0915\u094b\u0908 \u0939\u0941\u0928\u0930 \u0924\u0947\u0930\u0947 \u091c\u0948\u0938\u093e,\n\u092e\u0941\u091d\u0947 \u092d\u0940 \u092e\u093f\u0932 \u091c\u093e\u092f\u0947\u0917\u093e\n\u092b\u093f\u0930 \u0915\u094b\u0908 \u0926\u094b\u0938\u094d\u0924 \u0915\u0943\u0937\u094d\u0923 \u091c\u0948\u0938\u093e\u0964.\"",
            "\"Good friends will share the umbrella. Best friends Will steal it and yell: RUN LOSER RUN!\"",
            "\"Do I not destroy my enemies when I make them my friends?\"",
            "\"A friend is a gift you give yourself\"",
            "\"\u092e\u0941\u091d\u0938\u0947 \u090f\u0915 \u0926\u094b\u0938\u094d\u0924 \u0928\u0939\u0940\u0902 \u092c\u0926\u0932\u093e \u091c\u093e\u0924\u093e,\n\u091a\u093e\u0939\u0947 \u0932\u093e\u0916 \u0926\u0942\u0930\u0940 \u0939\u094b\u0928\u0947 \u092a\u0930\n\u0932\u094b\u0917\u094b\u0902 \u0915\u0947 \u0924\u094b \u092d\u0917\u0935\u093e\u0928 \u0924\u0915 \u092c\u0926\u0932 \u091c\u093e\u0924\u0947 \u0939\u0948\u0902\n\u090f\u0915 \u092e\u0941\u0930\u093e\u0926 \u092a\u0942\u0930\u0940 \u0928\u093e \u0939\u094b\u0928\u0947 \u092a\u0930\"",
            "\"Friendship marks a life even more deeply than love. Love risks degenerating into obsession, friendship is never anything but sharing.\"",
            "\"Remember no man is a failure who has friends.\"",
            "\"\u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0915\u0940 \u0926\u094b\u0938\u094d\u0924\u0940 \u092e\u0947\u0902 \u0915\u092d\u0940 \u0915\u094b\u0908 \u0930\u0942\u0932 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e \u0939\u0948\n\u0914\u0930 \u092f\u0947 \u0938\u093f\u0916\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u0915\u094b\u0908 \u0938\u094d\u0915\u0942\u0932 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e \u0939\u0948\"",
            "\"Good friends, good books, and a sleepy conscience: this is the ideal life.\"",
            "\"There is nothing better than a friend, unless it is a friend with chocolate\"",
            "\"Don't walk behind me, I may not lead. Don't walk in front of me I may not follow. Just walk beside me and be my friend.\"",
            "\"The best mirror is an old friend.\"",
            "\"Wishing to be friends is quick work, but friendship is a slow ripening fruit.\"",
            "\"Kabhi kabhi dosti me b duriya aa jati h\nPhir b succhi dosti dilo ko milati hain..\nVoh dost hi kya jo kabhi naraj na ho\u2026.\nPar succhi dosti hi dosto ko manati hai\""
    };

    /**
     * Selected when the extra is 1. It holds ten entries at positions 0 to 9. Its first entry is
     * the same literal as one entry in motivationalQuotes. The two arrays are separate objects, so
     * each shows its own copy in its own list, and changing one array does not affect the other.
     */
    public String[] hindiLifeQuotes = {
            "\"\u0906\u092a \u0939\u092e\u0947\u0936\u093e \u0907\u0924\u0928\u0947 \u091b\u094b\u091f\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u0948\u0920 \u0938\u0915\u0947,\n\u0914\u0930 \u0906\u092a \u0907\u0924\u0928\u0947 \u092c\u095c\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0906\u092a \u091c\u092c \u0909\u0920\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u0948\u0920\u093e \u0928 \u0930\u0939\u0947\u0964\"",
            "\"\u091c\u093c\u093f\u0902\u0926\u0917\u0940 \u091c\u0940\u0928\u093e \u0906\u0938\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u092c\u093f\u0928\u093e \u0938\u0902\u0918\u0930\u094d\u0937 \u0915\u0947 \u0915\u094b\u0908 \u092e\u0939\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u091c\u092c \u0924\u0915 \u0928 \u092a\u0921\u093c\u0947 \u0939\u0925\u094c\u0921\u093c\u0947 \u0915\u0940 \u091a\u094b\u091f; \u092a\u0924\u094d\u0925\u0930 \u092d\u0940 \u092d\u0917\u0935\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e\u0964\"",
            "\"\u0915\u093f\u0938\u0940 \u0915\u0947 \u092a\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u0917\u093f\u0930\u0915\u0930 \u0915\u093e\u092e\u092f\u093e\u092c\u0940 \u092a\u093e\u0928\u0947 \u0938\u0947 \u092c\u0947\u0939\u0924\u0930 \u0939\u0948 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u091a\u0932\u0915\u0930 \u0915\u0941\u091b \u092c\u0928\u0928\u0947 \u0915\u0940 \u0920\u093e\u0928 \u0932\u094b\u0964\"",
            "\"\u092e\u0947\u0939\u0928\u0924 \u0907\u0924\u0928\u0940 \u0916\u093e\u092e\u094b\u0936\u0940 \u0938\u0947 \u0915\u0930\u094b \u0915\u093f \u0938\u092b\u0932\u0924\u093e \u0936\u094b\u0930 \u092e\u091a\u093e \u0926\u0947\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u0926\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u095c\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u0938\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092e\u091d\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948\"",
            "\"\u0938\u092e\u091d\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u092a\u0940\u091b\u0947 \u0926\u0947\u0916\u094b, \u091c\u0940\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u0906\u0917\u0947 \u0926\u0947\u0916\u094b \u0964\"",
            "\"\u091c\u093f\u0938 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0928\u0947 \u0915\u092d\u0940 \u0917\u0932\u0924\u0940 \u0928\u0939\u0940\u0902 \u0915\u0940 \u0909\u0938\u0928\u0947 \u0915\u092d\u0940 \u0915\u0941\u091b \u0928\u092f\u093e \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0928\u0939\u0940\u0902 \u0915\u0940\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u092c\u0941\u0930\u093e \u0935\u0958\u094d\u0924 \u0928\u0939\u0940\u0902 \u0906\u0924\u093e \u0924\u094b \u0905\u092a\u0928\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0917\u0948\u0930 \u0914\u0930 \u0917\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0905\u092a\u0928\u094b\u0902 \u0915\u093e \u0915\u092d\u0940 \u092a\u0924\u093e \u0928 \u091a\u0932\u0924\u093e\u0964\"",
            "\"\u0916\u0941\u0926 \u0915\u094b \u090f\u0915 \u0938\u094b\u0928\u0947 \u0915\u0947 \u0938\u093f\u0915\u094d\u0915\u0947 \u091c\u0948\u0938\u093e \u092c\u0928\u093e\u0907\u092f\u0947, \u091c\u094b \u0915\u093f \u0905\u0917\u0930 \u0928\u093e\u0932\u0940 \u092e\u0947\u0902 \u092d\u0940 \u0917\u093f\u0930 \u091c\u093e\u090f \u0924\u094b \u092d\u0940 \u0909\u0938\u0915\u0940 \u0958\u0940\u092e\u0924 \u0915\u092e \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964\"",
            "\"\u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u0939\u0948, \u0924\u094b \u092d\u0940\u0921\u093c \u0938\u0947 \u0939\u091f \u0915\u0930 \u091a\u0932\u094b l \u092d\u0940\u0921\u093c \u0938\u093e\u0939\u0938 \u0924\u094b \u0926\u0947\u0924\u0940 \u0939\u0948, \u092a\u0930 \u092a\u0939\u091a\u093e\u0928 \u091b\u093f\u0928 \u0932\u0947\u0924\u0940 \u0939\u0948\""
    };

    public String[] motivationalQuotes  = {
            "\"\u095b\u093f\u0902\u0926\u0917\u0940 \u092e\u0947\u0902 \u0939\u092e\u0947\u0936\u093e \u0909\u0928\u0938\u0947 \u0926\u0942\u0930 \u0930\u0939\u0928\u093e, \u091c\u094b \u0906\u092a \u092e\u0947\u0902 \u0935\u094b \u0915\u092e\u0940 \u092c\u0924\u093e\u090f\u0901, \u091c\u094b \u0906\u092a \u092e\u0947\u0902 \u0939\u0948 \u0939\u0940 \u0928\u0939\u0940\u0902 !!.\"",
            "\"Push yourself, because no one else is going to do it for you.\"",
            "\"\u0905\u092a\u0928\u0947 \u0932\u0915\u094d\u0937\u094d\u092f \u0915\u094b \u090a\u0901\u091a\u093e \u0930\u0916\u094b \u0914\u0930 \u0924\u092c \u0924\u0915 \u092e\u0924 \u0930\u0941\u0915\u094b \u091c\u092c \u0924\u0915 \u0906\u092a \u0907\u0938\u0947 \u0939\u093e\u0938\u093f\u0932 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0932\u0947\u0924\u0947 \u0939\u0948\u0964\"",
            "\"Great things never come from comfort zones.\"",
            "\"\u091c\u0930\u0941\u0930\u0940 \u0928\u0939\u0940\u0902 \u0906\u092a \u0939\u0930 \u092b\u0940\u0932\u094d\u0921 \u092e\u0947\u0902 \u0905\u091a\u094d\u091b\u0947 \u0939\u094b \u0932\u0947\u0915\u093f\u0928 \u0915\u094b\u0908 \u0924\u094b \u092b\u0940\u0932\u094d\u0921 \u0910\u0938\u0940 \u0939\u094b\u0917\u0940 \u091c\u093f\u0938\u092e\u0947\u0902 \u0906\u092a \u0938\u092c\u0915\u0947 \u092c\u093e\u092a \u0939\u094b\u0964.\"",
            "\"Dream it.\nWish it.\nDo it.\"",
            "\"Success doesn\u2019t just find you. You have to go out and get it.\"",
            "\"The harder you work for something, the greater you\u2019ll feel when you achieve it.\"",
            "\"\u091c\u093f\u0928\u092e\u0947\u0902 \u0905\u0915\u0947\u0932\u0947 \u091a\u0932\u0928\u0947 \u0915\u093e \u0939\u094b\u0902\u0938\u0932\u093e \u0939\u094b\u0924\u093e \u0939\u0948\u0902, \u0909\u0928\u0915\u0947 \u092a\u0940\u091b\u0947 \u090f\u0915 \u0926\u093f\u0928 \u0915\u093e\u092b\u093f\u0932\u093e \u0939\u094b\u0924\u093e \u0939\u0948\u0902.\"",
            "\"Do something today that your future self will thank you for.\"",
            "\"It\u2019s going to be hard, but hard does not mean impossible.\"",
            "\"\u091c\u093f\u0902\u0926\u0917\u0940 \u092e\u0947\u0902 \u0915\u093f\u0938\u0940 \u0938\u0947 \u0905\u092a\u0928\u0940 \u0924\u0941\u0932\u0928\u093e \u092e\u0924 \u0915\u0930\u094b \u091c\u0948\u0938\u0947 \u091a\u093e\u0902\u0926 \u0914\u0930 \u0938\u0942\u0930\u091c \u0915\u0940 \u0924\u0941\u0932\u0928\u093e \u0915\u093f\u0938\u0940 \u0938\u0947 \u0928\u0939\u0940\u0902 \u0915\u0940 \u091c\u093e \u0938\u0915\u0924\u0940 \u0915\u094d\u092f\u094b\u0915\u093f \u092f\u0939 \u0905\u092a\u0928\u0947 \u0938\u092e\u092f \u092a\u0930 \u0939\u0940 \u091a\u092e\u0915\u0924\u0947 \u0939\u0948\u0964\"",
            "\"If you dream it, you can do it.\"",
            "\"\u2018To create one\u2019s own world takes courage.\"",
            "\"Turn your wounds into wisdom.\"",
            "\"\u0905\u092c \u092e\u0941\u091d\u0947 Alarm \u0915\u0940 \u095b\u0930\u0942\u0930\u0924 \u0928\u0939\u0940\u0902 \u092a\u095c\u0924\u0940 \u0915\u094d\u092f\u0942\u0901\u0915\u093f \u0939\u0930 \u0938\u0935\u0947\u0930\u0947 \u092e\u0947\u0930\u093e Passion \u0939\u0940 \u092e\u0941\u091d\u0947 \u091c\u0917\u093e \u0926\u0947\u0924\u093e \u0939\u0948\u0964.\"",
            "\"Action is the foundational key to all success.\"",
            "\"To be the best, you must be able to handle the worst.\"",
            "\"To exist is to change. To change is to mature. To mature is to go on creating oneself endlessly.\"",
            "\"\u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u092e\u0947\u0902 \u0926\u094b \u0924\u0930\u0939 \u0915\u0947 \u0932\u094b\u0917 \u0939\u094b\u0924\u0947 \u0939\u0948 \u090f\u0915 \u0935\u094b \u091c\u094b \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0916\u0941\u0926 \u0915\u094b \u092c\u0926\u0932 \u0932\u0947\u0924\u0947 \u0939\u0948 \u0914\u0930 \u0926\u0942\u0938\u0930\u0947 \u0935\u094b \u091c\u094b \u0916\u0941\u0926 \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0926\u0941\u0928\u093f\u092f\u093e\u0901 \u0915\u094b \u092c\u0926\u0932 \u0926\u0947\u0924\u0947 \u0939\u0948\u0964\"",
            "\"Live as if you were to die tomorrow. Learn as if you were to live forever\"",
            "\"\u0906\u092a \u0939\u092e\u0947\u0936\u093e \u0907\u0924\u0928\u0947 \u091b\u094b\u091f\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u0948\u0920 \u0938\u0915\u0947,\n\u0914\u0930 \u0906\u092a \u0907\u0924\u0928\u0947 \u092c\u095c\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0906\u092a \u091c\u092c \u0909\u0920\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u0948\u0920\u093e \u0928 \u0930\u0939\u0947\u0964\"",
            "\"The best preparation for tomorrow is doing your best today.\"",
            "\"I\u2019ve learned that people will forget what you said, people will forget what you did, but people will never forget how you made them feel.\"",
            "\"\u092f\u0947 \u0915\u094d\u092f\u093e \u0938\u094b\u091a\u0947\u0902\u0917\u0947? \u0935\u094b \u0915\u094d\u092f\u093e \u0938\u094b\u091a\u0947\u0902\u0917\u0947? \u0926\u0941\u0928\u093f\u092f\u093e \u0915\u094d\u092f\u093e \u0938\u094b\u091a\u0947\u0917\u0940? \u0907\u0938\u0938\u0947 \u090a\u092a\u0930 \u0909\u0920\u0915\u0930 \u0915\u0941\u091b \u0938\u094b\u091a, \u091c\u093f\u0928\u094d\u0926\u0917\u0940\u0902 \u0938\u0941\u0915\u0942\u0928 \u0915\u093e \u0926\u0942\u0938\u0930\u093e \u0928\u093e\u092e \u0939\u094b \u091c\u093e\u090f\u0917\u0940.\"",
            "\"Perfection is not attainable, but if we chase perfection we can catch excellence.\"",
            "\"Life is 10% what happens to me and 90% of how I react to it.\"",
            "\"If you look at what you have in life, you\u2019ll always have more. If you look at what you don\u2019t have in life, you\u2019ll never have enough.\"",
            "\"Remember no one can make you feel inferior without your consent.\"",
            "\"\u092f\u0926\u093f \u0915\u093f\u0938\u0940 \u0915\u093e\u092e \u0915\u094b \u0915\u0930\u0928\u0947 \u092e\u0947\u0902 \u0921\u0930 \u0932\u0917\u0947 \u0924\u094b \u092f\u093e\u0926 \u0930\u0916\u0928\u093e \u092f\u0939 \u0938\u0902\u0915\u0947\u0924 \u0939\u0948, \u0915\u093f \u0906\u092a\u0915\u093e \u0915\u093e\u092e \u0935\u093e\u0915\u0908 \u092e\u0947\u0902 \u092c\u0939\u093e\u0926\u0941\u0930\u0940 \u0938\u0947 \u092d\u0930\u093e \u0939\u0941\u0906 \u0939\u0948\u0964.\"",
            "\"Believe you can and you\u2019re halfway there\"",
            "\"\u0907\u0924\u0930 \u0938\u0947 \u0915\u092a\u0921\u093c\u094b\u0902 \u0915\u093e \u092e\u0939\u0915\u093e\u0928\u093e \u0915\u094b\u0908 \u092c\u0921\u093c\u0940 \u092c\u093e\u0924 \u0928\u0939\u0940\u0902 \u0939\u0948, \u092e\u091c\u093c\u093e \u0924\u094b \u0924\u092c \u0939\u0948 \u091c\u092c \u0906\u092a\u0915\u0947 \u0915\u093f\u0930\u0926\u093e\u0930 \u0938\u0947 \u0916\u0941\u0936\u092c\u0942 \u0906\u092f\u0947!.\""
    };

    /**
     * Selected when the extra is 7. It holds thirty entries at positions 0 to 29. Identical
     * strings are not merged: the two copies of one thank-you line sit at positions 17 and 24 and
     * appear as two separate rows, each with its own position. One entry ends with two escaped
     * newlines before its closing mark, which leaves blank space at the bottom of that row.
     */
    public String[] thankYouQuotes  = {
            "\"\u092e\u0947\u0930\u093e \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0906\u092a\u0915\u0947 \u0938\u0902\u0926\u0947\u0936 \u0915\u0947 \u0938\u093e\u0925 \u092c\u0939\u0941\u0924 \u0905\u0927\u093f\u0915 \u0935\u093f\u0936\u0947\u0937 \u0925\u093e, \u092e\u0941\u091d\u0947 \u092f\u0939 \u091c\u093e\u0928\u0915\u0930 \u092c\u0939\u0941\u0924 \u0916\u0941\u0936\u0940 \u0939\u0941\u0908 \u0915\u093f \u0932\u0902\u092c\u0947 \u0938\u092e\u092f \u0924\u0915 \u0939\u092e\u0947\u0902 \u0926\u0947\u0916\u0947 \u092c\u093f\u0928\u093e \u092d\u0940 \u0939\u092e\u093e\u0930\u093e \u0938\u0902\u092c\u0902\u0927 \u0907\u0924\u0928\u093e \u0905\u091a\u094d\u091b\u093e \u0939\u0948\u0964 \u092e\u0948\u0902 \u0906\u092a\u0915\u094b \u0926\u094b\u092c\u093e\u0930\u093e \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u090f\u0902 \u0926\u0947\u0924\u093e \u0939\u0942\u0902, \u091c\u0948\u0938\u093e \u0915\u093f \u0906\u092a \u092e\u0947\u0930\u0947 \u0932\u093f\u090f \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902.\"",
            "\"There are no words that can express my thanks for you. If words could be hugs I would send you pages.\"",
            "\"I couldn't find a card that expressed my gratitude the way I wanted. I need a card that gives you a big hug.\"",
            "\"\u092e\u0948\u0902 \u0906\u091c \u092e\u0941\u091d\u0947 \u092e\u093f\u0932\u0947 \u0938\u092d\u0940 \u0938\u0902\u0926\u0947\u0936\u094b\u0902, \u0915\u093e\u0930\u094d\u0921\u094b\u0902, \u0909\u092a\u0939\u093e\u0930\u094b\u0902 \u0915\u093e \u0936\u0941\u0915\u094d\u0930\u093f\u092f\u093e \u0905\u0926\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u093e \u0939\u0942\u0901\u0964 \u092e\u0941\u091d\u0947 \u0926\u0947\u0916\u0928\u0947 \u0906\u090f \u0939\u0930 \u0915\u093f\u0938\u0940 \u0915\u094b \u0927\u0928\u094d\u092f\u0935\u093e\u0926 \u0914\u0930 \u0935\u093e\u0915\u0908 \u092e\u0947\u0930\u093e \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u094b \u0916\u093e\u0938 \u092c\u0928\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0936\u0941\u0915\u094d\u0930\u093f\u092f\u093e\u0964.\"",
            "\"From the bottom of my heart, I thank you, and appreciate all you have done. Your generosity has given me new hope!\"",
            "\"Your guidance and patience no matter what I was doing has helped develop me into the person I am today, thank you! \"",
            "\"\u092e\u0947\u0930\u0947 \u092a\u094d\u092f\u093e\u0930\u0947 \u0938\u092d\u0940 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u092c\u0939\u0941\u0924-\u092c\u0939\u0941\u0924 \u0927\u0928\u094d\u092f\u0935\u093e\u0926 \u091c\u093f\u0928\u094d\u0939\u094b\u0902\u0928\u0947 \u0915\u0932 \u0914\u0930 \u0906\u091c \u092e\u0947\u0930\u0947 \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u092a\u0930 \u092e\u0941\u091d\u0947 \u092c\u0927\u093e\u0908 \u0926\u0940\u0964.\"",
            "\"The truth is, not saying 'thank you' does more damage than actually saying 'thank you' does good.\"",
            "\"If you want to thank me, go do something for somebody else.\"",
            "\"\u092a\u0939\u0932\u0947 \u092e\u0948\u0902 \u0905\u092a\u0928\u0947 \u091c\u0940\u0935\u0928 \u0915\u0947 \u0932\u093f\u090f \u092d\u0917\u0935\u093e\u0928 \u0915\u093e \u0936\u0941\u0915\u094d\u0930\u093f\u092f\u093e \u0905\u0926\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u093e \u0939\u0942\u0902! \u0907\u0938\u0915\u0947 \u0938\u093e\u0925 \u0939\u0940 \u0938\u092d\u0940 \u0915\u094b \u092c\u0939\u0941\u0924-\u092c\u0939\u0941\u0924 \u0927\u0928\u094d\u092f\u0935\u093e\u0926 \u091c\u093f\u0928\u094d\u0939\u094b\u0902\u0928\u0947 \u092e\u0941\u091d\u0947 \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u0940 \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u090f\u0902 \u0926\u0940\u0902\u0964.\"",
            "\"From young to old, there are two words that carry a person forth in grace and honor; please and thank you.\"",
            "\"All my lifetime through, I'll be thanking heaven for a special friend like you.\"",
            "\"\u0906\u091c \u091c\u0928\u094d\u092e\u0926\u093f\u0928 \u0915\u0940 \u0936\u0941\u092d\u0915\u093e\u092e\u0928\u093e\u0913\u0902 \u0915\u0947 \u0932\u093f\u090f \u0938\u092d\u0940 \u0915\u094b \u0927\u0928\u094d\u092f\u0935\u093e\u0926!\n\n\u092e\u0948\u0902 \u0906\u092a\u0915\u0947 \u092a\u094d\u092f\u093e\u0930 \u0914\u0930 \u0938\u0902\u0926\u0947\u0936\u094b \u0915\u0940 \u0938\u0930\u093e\u0939\u0928\u093e \u0915\u0930\u0924\u093e \u0939\u0942\u0902!.\"",
            "\"Thank you for coming into my life and giving me joy, thank you for loving me and receiving my love in return\"",
            "\"\u092e\u0948\u0902 \u0906\u092a\u0938\u0947 \u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0924\u093e \u0939\u0942\u0902 \u0914\u0930 \u092e\u0948\u0902 \u0939\u092e\u0947\u0936\u093e \u0906\u092a\u0915\u0940 \u0907\u091a\u094d\u091b\u093e\u0913\u0902 \u0915\u094b \u0905\u092a\u0928\u0947 \u0938\u093e\u0925 \u092a\u0942\u0930\u093e \u0915\u0930\u0928\u0947 \u0932\u0947 \u091c\u093e\u090a\u0902\u0917\u093e\u0964\n\n\"",
            "\"A friend is the one who comes in when the whole world has gone out.Thanks for the help\"",
            "\"One of the deep secrets of life is that all that is really worth the doing is what we do for others. Thank You\"",
            "\"My world is brighter and more beautiful because of you. Thank you.\"",
            "\"If I got you a thank you card to match the size of your generosity, it wouldn\u2019t fit in your mailbox. Thank You\"",
            "\"Thank you for the good times, the days you filled with pleasure. Thank you for fond memories, and for feelings I\u2019ll always treasure.\"",
            "\"I\u2019m wearing the smile that you gave me. Thank You\"",
            "\"I feel a very unusual sensation \u2013 if it is not indigestion, I think it must be gratitude.Thank you\"",
            "\"Silent gratitude isn\u2019t much use to anyone.Thank you\"",
            "\"No duty is more urgent than that of returning thanks.Thank you\"",
            "\"My world is brighter and more beautiful because of you. Thank you.\"",
            "\"The smallest act of kindness is worth more than the grandest intention.\"",
            "\"Thank you for coming into my life and giving me joy.\"",
            "\"By the way, I\u2019m wearing the smile that you gave me.\"",
            "\"Every time we remember to say \u2018thank you\u2019, we experience nothing less than heaven on earth.\"",
            "\"Gratitude helps you to grow and expand, gratitude brings joy and laughter into your life and into the lives of all those around you.\""
    };

    /**
     * Selected when the extra is 8. It holds nineteen entries at positions 0 to 18. Several
     * entries differ only by a trailing period, and a few end with a comma. Each is still its own
     * row, because the adapter indexes slots and never compares their text.
     */
    public String[] sympathyQuotes  = {
            "\"Wishing you peace and comfort at this time of sorrow\"",
            "\"Wishing you as much peace as possible during this difficult time\"",
            "\"May you be comforted by the outpouring of love surrounding you\"",
            "\"When reason fails, pray for peace. We will be praying with you\"",
            "\"Wishing you peace to bring comfort, courage to face the days ahead and loving memories to forever hold in your hearts\"",
            "\"We can\u2019t begin to imagine what you are feeling, but let us share our heart-felt condolence\"",
            "\"Today and always, may loving memories bring you peace, comfort, and strength\"",
            "\"May the passage of time heal your grief\"",
            "\"When someone you love becomes a memory, the memory becomes a treasure\"",
            "\"We pray the love of God enfolds you during your journey through grief\"",
            "\"We send you thoughts of peace and courage.\"",
            "\"Words seem inadequate to express the sadness we feel about it. We are here to support you in your grieving process. With sincere sympathy,\"",
            "\"May you be comforted by the outpouring of love surrounding you.\"",
            "\"Remembering you in our minds and in our hearts.\"",
            "\"Wishing you peace to bring comfort, courage to face the days ahead and loving memories to forever hold in your hearts.\"",
            "\"When reason fails, pray for peace. We will be praying with you.\"",
            "\"With love and hugs,\"",
            "\"Please accept our most heartfelt sympathies for your loss\u2026our thoughts are with you and your family during this difficult time.\"",
            "\"Please accept my condolences,\""
    };

    public String[] congratulationsQuotes  = {
            "\"\u092a\u0932\u0915\u094b\u0902 \u092a\u0947 \u0906\u0901\u0938\u0941\u0913\u0902 \u0915\u094b \u0915\u092d\u0940 \u0938\u091c\u093e\u0928\u093e \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u093f\u090f,\n\u0939\u0930 \u095b\u0959\u094d\u092e \u092d\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0926\u0935\u093e \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u093f\u090f,\n\u0930\u093e\u0939\u094b\u0902 \u0915\u094b \u092e\u0902\u095b\u093f\u0932\u094b\u0902 \u0938\u0947 \u0915\u092d\u0940 \u0926\u0942\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u0913\u0917\u0947,\n\u092e\u0941\u0936\u094d\u0915\u093f\u0932\u094b\u0902 \u0915\u094b \u0926\u0947\u0916 \u0915\u092d\u0940 \u0939\u093e\u0930 \u092e\u093e\u0928 \u092c\u0948\u0920 \u091c\u093e\u0928\u093e \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u093f\u090f!\"",
            "\"You have done remarkably well . My best wishes are always with you.\"",
            "\"Congratulations for always evolving and inspiring others\"",
            "\"I look up to you as a person of substance. Congratulations for admirable strength.\"",
            "\"Congratulations, You\u2019ve made us all so proud. Am so happy for you\"",
            "\"Congratulations on adding another feather in your cap\"",
            "\"You\u2019ve got the right mix of dedication and enthusiasm. Keep it up!\"",
            "\"A well-earned promotion to a well-deserved person. Congratulations.\"",
            "\"Congratulations for making it big. You have earned all the praises you are now receiving\"",
            "\"Congratulations for being so balanced and focused throughout. Enjoy your success.\"",
            "\"When I look at what you have achieved, it inspired me to be like you. Congratulations! You are a path breaker.\"",
            "\"You have always been a happening sort. Great, you made it happen again! Congrats!!!\"",
            "\"Sending you congratulations for your new home. May it be blessed with happiness, wealth and good fortune.\""
    };

    /**
     * Selected when the extra is 10. It holds fifteen entries at positions 0 to 14. A dollar sign
     * and question marks inside these literals are ordinary characters in Java strings and are
     * shown as written.
     */
    public String[] funnyQuotes  = {
            "\"My father was never proud of me.One day he asked me How old are you  I said, \u201cI\u2019m five He said, \u201cWhen I was your age I was six.\u201d\"",
            "\"You cry, I cry, \u2026you laugh, I laugh\u2026you jump off a cliff I laugh even harder!!\"",
            "\"Sometimes all you need is $500 million dollars.\"",
            "\"Beer is proof that God loves us and wants to be happy..\"",
            "\"Getting married is a lot like getting into a tub of hot water. After you get used to it, it is not so hot.\"",
            "\"I asked God for a bike, but I know God doesn\u2019t work that way. So I stole a bike and asked for forgiveness.\"",
            "\"The best way to lie is to tell the truth . . . carefully edited truth.\"",
            "\"If you think nobody cares if you\u2019re alive, try missing a couple of car payments.\"",
            "\"How is it one careless match can start a forest fire, but it takes a whole box to start a campfire?\"",
            "\"How can you ever be late for anything in London? They have ?a huge clock right in the middle ?of the town.\"",
            "\"When I die, I want to go peacefully like my grandfather did\u2013in his sleep. Not yelling and screaming like the passengers in his car.\"",
            "\"Always borrow money from a pessimist. He won\u2019t expect it back.\"",
            "\"By all means, marry. If you get a good wife, you\u2019ll become happy; if you get a bad one, you\u2019ll become a philosopher.\"",
            "\"A successful man is one who makes more money than his wife can spend. A successful woman is one who can find such a man.\"",
            "\"I\u2019m writing my book in fifth person, so ?every sentence starts out with: \u201cI heard from this guy who told somebody \u2026\""
    };

    /**
     * Selected when the extra is 11. It holds fifteen entries at positions 0 to 14. All but the
     * last two begin with two escaped quote characters, so those rows show a doubled opening mark,
     * with the attribution following the inner closing mark.
     */
    public String[] famousQuotes  = {
            "\"\"Glory is fleeting, but obscurity is forever.\"- Napoleon Bonaparte\"",
            "\"\"Not everything that can be counted counts, and not everything that counts can be counted.\"- Albert Einstein\"",
            "\"\"In the End, we will remember not the words of our enemies, but the silence of our friends.\"- Martin Luther King Jr.\"",
            "\"\"The only way to get rid of a temptation is to yield to it.\"- Oscar Wilde\"",
            "\"\"Nothing in the world is more dangerous than sincere ignorance and conscientious stupidity.\"- Martin Luther King Jr.\"",
            "\"\"If you can't get rid of the skeleton in your closet, you'd best teach it to dance.\"- George Bernard Shaw\"",
            "\"\"Good people do not need laws to tell them to act responsibly, while bad people will find a way around the laws.\"- Plato\"",
            "\"\"The power of accurate observation is frequently called cynicism by those who don't have it.\"- George Bernard Shaw\"",
            "\"\"Never interrupt your enemy when he is making a mistake.\"- Napoleon Bonaparte\"",
            "\"\"I have nothing to declare except my genius.\"- Oscar Wilde\"",
            "\"\"The significant problems we face cannot be solved at the same level of thinking we were at when we created them.\"- Albert Einstein\"",
            "\"\"To love oneself is the beginning of a lifelong romance\"- Oscar Wilde\"",
            "\"\"There are people in the world so hungry, that God cannot appear to them except in the form of bread.\"- Mahatma Gandhi\"",
            "\"Happiness will never come to those who fail to appreciate what they already have.\"",
            "\"Without His love I can do nothing, with His love there is nothing I cannot do.\""
    };

    /**
     * Selected when the extra is 12. It holds twenty-seven entries at positions 0 to 26. None of
     * them contains an escaped newline, so each row's line count depends only on how the TextView
     * wraps the text to the row width.
     */
    public String[] weddingQuotes  = {
            "\"Marriage is a sweet knot that ties two lives and two souls. Wishing that the sweetness always stay in your life.\"",
            "\"Wishing you an amazing journey in your new road of life as husband and wife!\"",
            "\"Wishing you lots of happy moments on your wedding, God truly made both of you for one another!\"",
            "\"Let the good fortune, love and understanding always stay with you. Happy wedding!\"",
            "\"May your married life be fulfilled with laughter And you love and cherish each other forever after! Happy wedding!\"",
            "\"Wishing that this hangover of love never fades away! Happy wedding!\"",
            "\"May your love bloom forever,N May goodwill and friendship always stay in your marriage!\"",
            "\"Wishing that your love lasts till your last breath! Congratulations on your wedding day!\"",
            "\"Any home can be a castle when the king and queen are in love.\"",
            "\"On this special day I wish you to have an amazing and happy life filled with laughter and joy\"",
            "\"A wedding day is to be cherished as two people begin their new life together as a couple.\"",
            "\"A great marriage is not when the \u2018perfect couple\u2019 comes together. It is when an imperfect couple learns to enjoy their differences.\"",
            "\"Soulmates... two halves of the same soul , joining together in lifes journey\"",
            "\"Marriage is the only war in which you sleep with the enemy.\"",
            "\"Marriage is love personified.\"",
            "\"Married couples who love each other, tell each other a thousand things without talking.\"",
            "\"No man is truly married untill he understands every word his wife is NOT saying.\"",
            "\"Marriage is three parts love and seven parts forgiveness of sins.\"",
            "\"WOMEN- Marry men hoping they will change. Men- Marry women hoping they will not.\"",
            "\"A happy Marriage is the union of two good forgivers.\"",
            "\"Happiness is being Married to your best friend!\"",
            "\"Marriage lets you annoy one special person for the rest of your life.\"",
            "\"Marriage is a mosaic you build with your spouse. Millions of tiny moments that create your love story.\"",
            "\"I don't need all of the things in the world. All I need is you, living a simple life, being happy and facing the future together.\"",
            "\"My Love for you will never change, I will love you until we grow old.\"",
            "\"I am so blessed to have a life partner like you.\"",
            "\"The happiest thing happened to me. Having you for the rest my life is truly heaven sent.\""
    };

    /**
     * Selected when the extra is 13. It holds seventeen entries at positions 0 to 16. One entry
     * contains escaped curly quotes inside the text, which appear alongside the outer straight
     * quote marks that every entry carries.
     */
    public String[] getWellQuotes  = {
            "\"Endless hugs and kisses to tell you how I wish you were here, and not on that sick bed. Get well soon.\"",
            "\"Like a flower in gloom, you lie helpless. Arise and bloom and dance like a fresh blade of grass to the drumming of the breeze of life. Arise and bounce back home like a ball. I wish you quick recovery.\"",
            "\"No sickness can keep you down with all the prayers I offer for your recovery. Rise up and be strong!\"",
            "\"Praying that you get well soon and experience the joys of being healthy again.\"",
            "\"You are in my thoughts and prayers during your time of recovery\"",
            "\"I wish I was a magician so I could make you fit and healthy with the wave of a wand!\"",
            "\"I hope this get well wish brings a smile to your face. You are too beautiful to be feeling down.\"",
            "\"We are so eager to have you back with us. Arise and shine and bounce back to life. We wish you quick return to health.\"",
            "\"I am heartbroken to learn of your ill health! I wish you speedy recovery so we can enjoy our lives together. Get well soon.\"",
            "\"People here are missing you so much, especially your kindness and humor. Please recover quickly from your illness. We are praying for you day and night, friend.\"",
            "\"I suffer as you suffer. Let\u2019s face it together and fight it out. Get well soon, my dear.\"",
            "\"I wish I could take away your discomfort but, in lieu of that, please know that I\u2019m thinking of you and cheering you on to a speedy recovery.\"",
            "\"Sending you love, well wishes, prayers, and every kind of good energy to bring you back to health as soon as possible. Love you\"",
            "\"Get well soon, so you can once again experience all the fun and delight that life has to offer\"",
            "\"Best wishes. I hope that you\u2019re back in the swing of things very soon.\"",
            "\"The little flowers are rising and blooming; it\u2019s the world\u2019s way of saying, \u201cget well soon.\u201d\"",
            "\"From dawn to dusk, I pray for your quick recovery and good health.\""
    };

    /**
     * Selected when the extra is 14. It holds twelve entries at positions 0 to 11. One entry nests
     * escaped double quotes around a phrase, so that row shows quotation marks in the middle of
     * the text as well as at its ends.
     */
    public String[] festivalQuotes  = {
            "\"May your Christmas sparkle with moments of love, laughter and goodwill,And may the year ahead be full of contentment and joy. Merry Christmas.\"",
            "\"Wishing you a very \u201cHAPPY EID MUBARIK\u201d, with love and best wishes. May this Eid day brings lot of happiness and joy in your LIFE. Remember me in your prayers\"",
            "\"May your friends respect you , your troubles neglect you , your family protect you , and negativity not affect you ! Happy Diwali\"",
            "\"May God gift you all the colors of life, colors of joy, colors of happiness, colors of friendship, colors of love and all other colors you want to paint in your life. Happy Holi.\"",
            "\"Jesus is the God whom we can approach without pride and before whom we can humble ourselves without despair. Have a joyfull Good Friday\"",
            "\"May the sacrifices of Guru Gobind Singh ji instill love of humanity and respect of different faiths! A very happy Gurpurab!\"",
            "\"Light a lamp of love! Blast a chain of sorrow! Shoot a rocket of prosperity! Fire a flowerpot of happiness! Wish u and your family \"SPARKLING DIWALI\".\"",
            "\"Diwali is here - the gracious festival celebrating victory, of myth and mystery, the festival that signals triumph over tragedy. May it Bestow all with Love and Happiness!\"",
            "\"Mankind is a great, an immense family. This is proved by what we feel in our hearts at Christmas.Merry Christmas.\"",
            "\"Bless us Lord, this Christmas, with quietness of mind; Teach us to be patient and always to be kind.\"",
            "\"Christmas day is a day of joy and charity. May God make you very rich in both.\"",
            "\"Diwali - The gorgeous festival of snacks and sweets everyone enjoying a royal feast; when old and young with delight meet and with love and affection do all hearts beat.\""
    };

    /**
     * Selected when the extra is 15. It holds ten entries at positions 0 to 9. getItemCount
     * returns 10 for this array, so onBindViewHolder only ever receives positions 0 to 9 here.
     */
    public String[] familyQuotes  = {
            "\"Everyone needs a house to live in, but a supportive family is what builds a home\"",
            "\"You don\u2019t choose your family. They are God\u2019s gift to you, as you are to them.\"",
            "\"A family is a place where minds come in contact with one another.\"",
            "\"No family is perfect\u2026 we argue, we fight. We even stop talking to each other at times. But in the end, family is family\u2026 The love will always be there\"",
            "\"I sustain myself with the love of family.\"",
            "\"It didn\u2019t matter how big our house was; it mattered that there was love in it.\"",
            "\"Having somewhere to go is home. Having someone to love is family. Having both is a blessing.\"",
            "\"A hug from family lasts a lifetime\"",
            "\"Life begins with family and ends with family\"",
            "\"Where there is family there is love\""
    };

    /**
     * Selected when the extra is 16, the highest value the chain in onCreate handles. It holds
     * nine entries at positions 0 to 8, which makes it the shortest list.
     */
    public String[] specialDayQuotes  = {
            "\"All that I am, or hope to be, I owe to my angel mother. Happy Mother's Day\"",
            "\"It is not flesh and blood but the heart which makes us father and child. Happy father's day\"",
            "\"Women are the real architects of society.Happy Women's Day\"",
            "\"Children are like wet cement. Whatever falls on them makes an impression. Happy Children's day\"",
            "\"A good teacher is like a candle - it consumes itself to light the way for others.Happy Teachers's day\"",
            "\"Freedom in the Mind, Faith in the words, Pride in our Souls, Lets salute the Nation on Independence Day!\"",
            "\"Our great Republic is a government of laws and not of men. Here, the people rule.Happy Republic's day\"",
            "\"When the world was created, women were created to beautify it . Happy women's day.\"",
            "\"Health is a state of complete physical, mental and social well-being.Happy World Health Day.\""
    };

    // Requests a new interstitial unless one is already loading or loaded.
    public static void loadInterstitialAd() {

        // Both checks read the static field, so it must already hold an object, assigned in
        // onCreate, or this line throws NullPointerException. For example, right after onCreate's
        // first request isLoading reports true, so a second call at that moment makes no new
        // request. A new request goes out only when both checks report false.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            // A fresh request is built on each pass through the guard. It carries no targeting or
            // extras, the same as the banner request in onCreate.
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();
            // The call returns at once and loading continues in the background. Results go to the
            // listener set in onCreate, and that listener overrides only onAdClosed, so a finished
            // or failed load causes no callback in this class.
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Static and without arguments, so it can reach no particular activity instance except through
     * static fields. Any code added here runs on every interstitial close, immediately before the
     * reload request that follows it in onAdClosed.
     */
    public static void prepareAdClose() {

    }

    /**
     * The steps run in a fixed order: layout, binding, title and list setup, banner, interstitial,
     * then the adapter. Binding must follow setContentView and come before any use of tvtitle or
     * RvCatlist. The interstitial field must be assigned before loadInterstitialAd is called.
     * Moving any of these steps earlier leads to a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base AppCompatActivity setup has to run first. Android throws
        // SuperNotCalledException when an activity's onCreate override skips this call.
        super.onCreate(savedInstanceState);
        // Sets up the view tree that ButterKnife and findViewById search next. Run before this
        // line, both find nothing, and the bound fields and adView would stay null.
        setContentView(R.layout.activity_lifof_category);
        // Assigns every @BindView field from the content view set just above. If a required id is
        // missing from activity_lifof_category, ButterKnife throws at this call rather than
        // leaving the field null.
        ButterKnife.bind(this);

        // The same fixed literal is shown for every category, because the extra read further down
        // never touches this text.
        tvtitle.setText("Background Cut Out");

        // A GridLayoutManager with a span count of 1 places one item per row, so the rows stack
        // vertically like a plain list.
        RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
        // Declares that the RecyclerView's own size does not depend on its adapter's contents, so
        // it can skip measuring itself again when items change.
        RvCatlist.setHasFixedSize(true);
        // The field's type assumes R.id.ad_view is an AdView in this layout. Any other view type
        // there throws ClassCastException.
        adView = findViewById(R.id.ad_view);
        // A plain request with no extras, built with the same builder pattern that
        // loadInterstitialAd uses.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Starts the banner load in the background and returns at once. The outcome is reported to
        // the listener attached on the following statement.
        adView.loadAd(adRequest);
        // The onAdFailedToLoad override ignores its int argument, so nothing changes for any value
        // passed in. Only onAdLoaded has an effect.
        adView.setAdListener(new AdListener() {
            // With an empty body, a failed request leaves the banner as it was, and nothing in
            // this class asks for the banner again.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // Runs after a banner request succeeds. The view's starting visibility comes from the
            // layout, and setting VISIBLE again when it is already visible changes nothing, so a
            // repeated success has no further effect.
            @Override
            public void onAdLoaded() {
                // ActivityLifofquotes.this is needed because plain this here means the anonymous
                // listener.
                ActivityLifofquotes.this.adView.setVisibility(View.VISIBLE);
            }
        });

        // Replaces the shared static object with a new one that takes this activity as its
        // context. Any interstitial built by an earlier instance is no longer reachable through
        // the field after this assignment.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id is read from a string resource and set before the listener and before the
        // first load request below.
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));

        // Each time onAdClosed runs, it calls the empty prepareAdClose and then loadInterstitialAd. The
        // guard in loadInterstitialAd skips a second request while the first one is still active.
        interstitialAd.setAdListener(new AdListener() {
            // Runs after a shown interstitial is dismissed. Reloading here keeps a new ad on the
            // way for the next time one is shown.
            @Override
            public void onAdClosed() {
                // Runs before the reload, so anything added to the hook finishes before the new
                // request is made.
                prepareAdClose();
                // Goes through the guard, so no new request is made while the shared object is
                // still loading or already holds an ad.
                loadInterstitialAd();

            }
        });

        // Makes the first request as soon as the listener is attached, so an ad can be ready
        // before any close event. It runs only after the ad unit id has been set.
        loadInterstitialAd();

        // Starts as null. An extra outside 0 to 16, such as 17 or -1, matches no branch, so
        // adapter stays null and the list is handed no adapter.
        QuotesAdapter adapter = null;
        // Each branch calls getIntExtra again with the same key and default. The intent does not
        // change in between, so every call returns the same value. For example, an extra of 9
        // fails the tests for 0 through 8 and builds the adapter over congratulationsQuotes.
        if (getIntent().getIntExtra("quotes", 0) == 0) {
            // ActivityLifofquotes.this is passed as the Context. The adapter constructor casts it
            // back to this activity type and also builds its inflater from it, so it must be this
            // activity and not any other context.
            adapter = new QuotesAdapter(ActivityLifofquotes.this, motivationalQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 1) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, hindiLifeQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 2) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, morningQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 3) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, nightQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 4) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, loveQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 5) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, friendshipQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 6) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, birthdayWishes);
        } else if (getIntent().getIntExtra("quotes", 0) == 7) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, thankYouQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 8) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, sympathyQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 9) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, congratulationsQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 10) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, funnyQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 11) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, famousQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 12) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, weddingQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 13) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, getWellQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 14) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, festivalQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 15) {
            adapter = new QuotesAdapter(ActivityLifofquotes.this, familyQuotes);
        } else if (getIntent().getIntExtra("quotes", 0) == 16) {
            // This is the last value tested. Any larger or negative value falls through every test
            // without creating an adapter.
            adapter = new QuotesAdapter(ActivityLifofquotes.this, specialDayQuotes);
        }

        // Runs after all ad setup, so the list is filled within this same onCreate whatever the
        // ads do. With a null adapter, RecyclerView lays out no children and the list stays empty.
        RvCatlist.setAdapter(adapter);

    }

    /**
     * As a non-static inner class, each adapter keeps a hidden reference to the enclosing activity
     * in addition to its own activity field. It extends the raw RecyclerView.Adapter with no type
     * argument, which is why onBindViewHolder receives the base ViewHolder type and has to cast
     * it.
     */
    public class QuotesAdapter extends RecyclerView.Adapter {

        /**
         * Created once from the constructor's context and reused for every row inflated in
         * onCreateViewHolder.
         */
        public LayoutInflater inflater;
        /**
         * Holds the same array object that the constructor received, not a copy. Its length fixes
         * the row count, and a change to an element shows the next time that row is bound.
         */
        public String[] quotes;
        /**
         * The constructor's context cast to this activity type. It is public, so anything holding
         * the adapter can reach the activity through it.
         */
        public ActivityLifofquotes activity;

        /**
         * The cast below assumes every holder comes from onCreateViewHolder in this class, which only ever creates
         * QuoteViewHolder. Adding a second row type here requires changing this cast.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
            // The position indexes quotes directly. Any position at or beyond quotes.length throws
            // ArrayIndexOutOfBoundsException, so the count returned by getItemCount() must match the array.
            quoteViewHolder.label.setText(quotes[position]);
            // `this` here is the adapter, not the activity, because the call sits inside an
            // adapter method. A new listener is created on every bind and carries the position at
            // bind time. Holders are recycled, so a rebind for another position replaces the old
            // listener, and each label's listener holds the position whose text that label shows.
            // Only the label gets the click listener, not the rest of the row.
            quoteViewHolder.label.setOnClickListener(new QuoteSelectListener(this, position));

        }

        /**
         * viewType is never read, so every row uses the same layout whatever type RecyclerView
         * passes in.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent and false gives the row the parent's layout parameters but
            // leaves the attaching to RecyclerView, which adds the view itself when the row is
            // shown.
            return new QuoteViewHolder(inflater.inflate(R.layout.quoteslistitem, parent, false));
        }

        /**
         * The context must be an ActivityLifofquotes, or the cast in the body throws
         * ClassCastException. A null quotes array is stored without a check, and getItemCount
         * would then throw NullPointerException on its first call.
         */
        public QuotesAdapter(Context context, String[] quotes) {
            // LayoutInflater.from uses the given context, so the inflated rows take their theme
            // from this activity.
            inflater = LayoutInflater.from(context);
            activity = (ActivityLifofquotes) context;
            this.quotes = quotes;
        }

        @Override
        public int getItemCount() {
            // An empty array gives zero rows, and onBindViewHolder then never runs. For example,
            // familyQuotes gives 10 rows at positions 0 to 9, and those are the only positions
            // bound.
            return quotes.length;
        }

        /**
         * Keeps the label so that onBindViewHolder does not repeat findViewById on every bind. It
         * is an inner class of the adapter, so each holder also keeps a hidden reference to the
         * adapter that made it.
         */
        public class QuoteViewHolder extends RecyclerView.ViewHolder {
            /**
             * Set once in the constructor. It is null if the inflated row has no R.id.tvlbl, and
             * then the first setText in onBindViewHolder throws NullPointerException.
             */
            public TextView label;

            public QuoteViewHolder(View itemView) {
                // Passes the row to the base class, which keeps it as itemView. RecyclerView uses
                // that view to lay out and recycle the row.
                super(itemView);
                label = itemView.findViewById(R.id.tvlbl);
            }
        }
    }

    /**
     * Runs each time the activity comes back to the foreground, including right after onCreate and
     * onStart on first launch.
     */
    @Override
    public void onResume() {
        // Must be called: Android throws SuperNotCalledException when an activity's onResume
        // override skips the base call.
        super.onResume();
        // The screen label is built but not used afterwards.
        new StringBuilder("CurrentScreen: ").append(ActivityLifofquotes.class.getSimpleName());
    }
}
