/*
 * Part of the stand-in for the carrier's backend (see BackendServer): the small data set it
 * answers from, one customer with a postpaid account (principal and supplementary line) and a
 * prepaid line, and what belongs to them, and a customer who ordered online and has no lines yet.
 * Requests that change something change these maps.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in's data, held as JSON maps and lists; every method locks on the data set. */
public final class DataSet {
    /** Sign-in name and password of the customer with the accounts and lines. */
    public static final String LOGIN = "aisyah@example.com";
    public static final String PASSWORD = "Secret#2468";
    /** Sign-in name and password of the customer who ordered online and has no lines yet. */
    public static final String OLO_LOGIN = "farid@example.com";
    public static final String OLO_PASSWORD = "Order#1357";

    private static final String DATA = """
        {
          "customer": {
            "uuid": "5f0c3a52-7a5e-4c1e-9d55-2f6a1c0b7e11", "customerId": "CUS100200",
            "loginId": "aisyah@example.com", "password": "Secret#2468",
            "name": "Aisyah Rahman", "salutation": "Ms", "email": "aisyah@example.com",
            "idType": "NRIC", "idValue": "900101145678", "isOlo": false,
            "address": {"addressLine1": "12 Jalan Melur", "addressLine2": "Taman Bunga", "addressLine3": "",
                        "postcode": "47300", "city": "Petaling Jaya", "state": "Selangor",
                        "fullAddress": "12 Jalan Melur, Taman Bunga, 47300 Petaling Jaya, Selangor"},
            "pdpa": {"id": 15, "category": "PDPA", "type": "tnc", "version": "3.1", "refId": "PDPA", "accepted": false},
            "favourites": ["60198765432"],
            "mainline": "60123456789",
            "deviceTokens": []
          },
          "onlineCustomers": [
            {"uuid": "8b7d2e40-3c1f-4a9b-b6e2-5d4c3a2b1f00", "customerId": "CUS100300",
             "loginId": "farid@example.com", "password": "Order#1357",
             "name": "Farid Hassan", "salutation": "Mr", "email": "farid@example.com",
             "idType": "NRIC", "idValue": "950505106789", "isOlo": true, "mainline": null,
             "onlineOrders": [
               {"orderId": "ORD7700123", "title": "Postpaid 98 with Phone X", "subTitle": "Order placed, your SIM and phone are on the way",
                "icon": "mobileIcon", "status": "Open", "orderDate": "@-2d"}]}
          ],
          "accounts": [
            {"accountNo": "1001234567", "brand": "CONSUMER", "status": "Active", "billCycle": 15,
             "creditLimit": "500.00", "billMethod": "email", "emailVerified": true,
             "directDebit": {"isEnabled": false},
             "bills": [
               {"billNumber": "B202611", "billCloseDate": "@-16d", "amount": "142.40", "dueDate": "@+5d", "source": 1,
                "lineCharges": {"60123456789": "118.40", "60123450001": "24.00"}},
               {"billNumber": "B202610", "billCloseDate": "@-46d", "amount": "138.00", "dueDate": "@-25d", "source": 1},
               {"billNumber": "B202609", "billCloseDate": "@-76d", "amount": "150.10", "dueDate": "@-55d", "source": 1}],
             "payments": [
               {"amount": "138.00", "date": "@-27d"},
               {"amount": "150.10", "date": "@-57d"}],
             "paid": "0.00",
             "lines": ["60123456789", "60123450001"]},
            {"accountNo": "2009876543", "brand": "HOTLINK", "status": "Active", "billCycle": 0,
             "directDebit": {"isEnabled": false}, "bills": [], "payments": [], "paid": "0.00",
             "lines": ["60198765432"]},
            {"accountNo": "3005551234", "brand": "HOTLINK", "status": "Active", "billCycle": 5,
             "directDebit": {"isEnabled": false}, "bills": [], "payments": [], "paid": "0.00",
             "lines": ["60112223333"]}
          ],
          "lines": {
            "60123456789": {"accountNo": "1001234567", "nickname": "My phone", "planName": "Postpaid 98",
              "ratePlanId": "PP98", "prePost": "Postpaid", "type": "Principle", "serviceType": "MOBILE",
              "status": "Active", "lob": "MOBILE", "puk": "12345678", "sim": "8960012345678901234", "modemNo": "MDM0012345",
              "contract": {"type": "Phone plan 24", "startDate": "@-560d",
                           "endDate": "@+170d", "duration": "24", "deviceName": "Phone X", "totalDuration": 24},
              "devices": [{"name": "Phone X", "imei": "356938035643809"}],
              "unbilled": "61.20",
              "quota": [
                {"group": "Internet", "name": "Base plan data", "limitMB": 40960, "usedMB": 15872,
                 "expiry": "@+12d", "planType": "BASE", "booster": false, "roaming": false}],
              "shareLimitMB": null},
            "60123450001": {"accountNo": "1001234567", "nickname": "Family line", "planName": "Family line",
              "ratePlanId": "FL38", "prePost": "Postpaid", "type": "Supplementary", "serviceType": "MOBILE",
              "status": "Active", "lob": "MOBILE", "puk": "87654321", "sim": "8960012345678909876",
              "unbilled": "18.00", "quota": [], "shareLimitMB": 10240, "sharedUsedMB": 2048},
            "60198765432": {"accountNo": "2009876543", "nickname": "Kid's phone", "planName": "Prepaid Unlimited",
              "ratePlanId": "PR35", "pid": 4100, "prePost": "Prepaid", "type": "Principle", "serviceType": "MOBILE",
              "status": "Active", "lob": "MOBILE", "puk": "11223344", "sim": "8960019876543210000",
              "credit": 1250, "creditExpiry": "@+70d", "graceExpiry": "@+100d",
              "quota": [
                {"group": "Internet", "name": "Weekly 10GB", "limitMB": 10240, "usedMB": 3584,
                 "expiry": "@+3d", "planType": "PASS", "booster": false, "roaming": false}]},
            "60112223333": {"accountNo": "3005551234", "nickname": "Flex line", "planName": "Postpaid Flex",
              "ratePlanId": "HF50", "prePost": "Postpaid", "type": "Principle", "serviceType": "MOBILE",
              "status": "Active", "lob": "MOBILE", "puk": "55667788", "sim": "8960015556667778888",
              "unbilled": "20.00",
              "quota": [
                {"group": "Internet", "name": "Base plan data", "limitMB": 20480, "usedMB": 2048,
                 "expiry": "@+20d", "planType": "BASE", "booster": false, "roaming": false}],
              "shareLimitMB": null}
          },
          "catalog": [
            {"boid": "DP-1GB-1D", "type": "data", "name": "1GB Day pass", "quota": "1GB", "quotaMB": 1024, "validity": 1, "amount": "3.00", "lines": "all"},
            {"boid": "DP-10GB-7D", "type": "data", "name": "10GB Week pass", "quota": "10GB", "quotaMB": 10240, "validity": 7, "amount": "10.00", "lines": "all"},
            {"boid": "DP-UNL-30D", "type": "data", "name": "Unlimited booster 30 days", "quota": "Unlimited", "quotaMB": 102400, "validity": 30, "amount": "30.00", "lines": "Postpaid"},
            {"boid": "RP-SG-3D", "type": "roaming", "country": "SG", "name": "Singapore 3GB 3 days", "quota": "3GB", "quotaMB": 3072, "validity": 3, "amount": "15.00", "lines": "all"},
            {"boid": "RP-TH-7D", "type": "roaming", "country": "TH", "name": "Thailand 5GB 7 days", "quota": "5GB", "quotaMB": 5120, "validity": 7, "amount": "28.00", "lines": "all"}
          ],
          "countries": [
            {"countryCode": "SG", "displayName": "Singapore", "countryName": "Singapore", "countryGroup": "Asia"},
            {"countryCode": "TH", "displayName": "Thailand", "countryName": "Thailand", "countryGroup": "Asia"},
            {"countryCode": "JP", "displayName": "Japan", "countryName": "Japan", "countryGroup": "Asia"}
          ],
          "topCountries": ["SG", "TH"],
          "orders": [
            {"orderDataTransactionId": "ORD0901", "msisdn": "60123456789", "boid": "RP-SG-3D", "type": "roaming",
             "name": "Singapore 3GB 3 days", "amount": "15.00", "activationDate": "@+20d", "scheduled": true,
             "shareLines": [], "status": "SUCCESS"}],
          "roamingBookings": [],
          "reloadVouchers": [
            {"pin": "1234567890123456", "amount": 1000, "used": false},
            {"pin": "6543210987654321", "amount": 3000, "used": false}
          ],
          "topUpAmounts": [500, 1000, 3000, 5000],
          "whatsHot": [
            {"row": 1, "order": 9, "campaigncode": "WH-ROAM", "bannername": "Roam like home", "displayname": "Roam like home", "longname": "Roam like home in 70 countries",
             "bannerlinktype": "internal", "bannerlinksubtype": "webview", "campaignurl": "https://www.example/whatshot/roam", "isTokenRequired": false,
             "campaignimageurl": "https://cdn.example/wh/roam.png", "firstRowCampaignBanner": "https://cdn.example/wh/roam.png"},
            {"row": 3, "order": 1, "campaigncode": "WH-CONCERT", "bannername": "Concert tickets", "displayname": "Concert tickets for members", "longname": "Members get concert tickets first",
             "bannerlinktype": "internal", "bannerlinksubtype": "webview", "campaignurl": "https://www.example/whatshot/concert", "isTokenRequired": false,
             "campaignimageurl": "https://cdn.example/wh/concert.png"},
            {"row": 3, "order": 2, "campaigncode": "WH-GAMES", "bannername": "Game passes", "displayname": "Game passes from RM5", "longname": "Play with no data worries",
             "bannerlinktype": "external", "campaignurl": "https://www.example/whatshot/games", "isTokenRequired": false,
             "campaignimageurl": "https://cdn.example/wh/games.png"}
          ],
          "offers": [
            {"id": "OF-5G-UPG", "title": "Upgrade to a 5G plan", "description": "Get double data when you upgrade", "category": "CRP", "offerType": "CRP", "row": 1,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/5g.png",
             "faq": {"id": 1, "url": "https://cdn.example/so1/faq-5g.html"}, "tnc": {"id": 1, "url": "https://cdn.example/so1/tnc-5g.html"},
             "eligibleOffer": [{"crpFlag": "Y", "targetRatePlan": "PP158", "targetRatePlanName": "Postpaid 5G 158", "imageUrl": "https://cdn.example/so1/5g.png",
               "recommendedPlan": [{"ratePlanId": "PP158", "ratePlanName": "Postpaid 5G 158", "ratePlanPrice": "158", "so1OfferPrice": "128", "price": 158, "tenure": 12,
                 "cpRebateCompDesc": "RM30 off every month for 12 months"}]}]},
            {"id": "OF-SHARE", "title": "Add a share line", "description": "A second line sharing your data", "category": "SHARELINE", "offerType": "SHARELINE", "row": 1,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/share.png",
             "faq": {"id": 2, "url": "https://cdn.example/so1/faq-share.html"}, "tnc": {"id": 2, "url": "https://cdn.example/so1/tnc-share.html"},
             "eligibleOffer": [{"shareLineFlag": "Y", "imageUrl": "https://cdn.example/so1/share.png",
               "recommendedPlan": [{"ratePlanId": "SL38", "ratePlanName": "Share line 38", "ratePlanPrice": "38", "so1OfferPrice": "0", "price": 38, "tenure": 12,
                 "cpRebateCompDesc": "Free for the first 12 months"}]}]},
            {"id": "OF-DEVICE", "targetSys": "PEGA", "payload": true, "title": "Phone Y on Zerolution", "description": "Phone Y 256GB from RM149 a month", "category": "DEVICE", "offerType": "ZEROLUTION", "row": 1,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/phone-y.png",
             "faq": {"id": 3, "url": "https://cdn.example/so1/faq-device.html"}, "tnc": {"id": 3, "url": "https://cdn.example/so1/tnc-device.html"},
             "eligibleOffer": [{"dvcArticleID": "ART-PHONEY-256", "dvcContractRecommended": "ZEROLUTION", "dvcContractRecommendedDuration": "24", "dvcEquipmentID": "EQ-PHONEY",
               "imageUrl": "https://cdn.example/so1/phone-y.png",
               "recommendedDevice": [{"name": "Phone Y 256GB", "deviceBrand": "Acme", "deviceColor": "Black", "deviceModel": "Y", "deviceRRP": "4299",
                 "deviceImageUrl": "https://cdn.example/so1/phone-y.png", "requireUpfrontPayment": false}],
               "recommendedPlan": [{"ratePlanId": "PP128", "ratePlanName": "Postpaid 128", "ratePlanPrice": "128", "deviceMonthPrice": "179", "so1OfferPrice": "149",
                 "price": 128, "tenure": 24, "cpRebateCompDesc": "RM30 off the device every month"}],
               "deviceContract": [{"contractType": "ZEROLUTION", "rebateCompID": "RB-24", "rebateCompDesc": "Zerolution 24 months", "rebateAmount": "720",
                 "rebateDuration": "24", "contractDuration": "24"}]}]},
            {"id": "OF-FIBRE", "targetSys": "PEGA", "payload": true, "title": "Home fibre 300Mbps", "description": "Fibre at home with three months free", "category": "FIBRE", "offerType": "K2", "row": 2,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/fibre.png",
             "faq": {"id": 4, "url": "https://cdn.example/so1/faq-fibre.html"}, "tnc": {"id": 4, "url": "https://cdn.example/so1/tnc-fibre.html"},
             "eligibleOffer": [{"imageUrl": "https://cdn.example/so1/fibre.png",
               "fibreInstallationAddress": {"address1": "12 Jalan Melur", "address2": "Taman Bunga", "postcode": "47300", "city": "Petaling Jaya", "state": "Selangor"},
               "recommendedPlan": [
                 {"ratePlanId": "FB300", "ratePlanName": "Fibre 300Mbps", "ratePlanPrice": "129", "so1OfferPrice": "99", "price": 129, "tenure": 24, "internetSpeed": "300Mbps",
                  "cpRebateCompDesc": "Three months free", "homeDeviceName": "Wi-Fi 6 router", "homeDeviceContract": [{"contractType": "ZEROLUTION", "rebateCompDesc": "Router on 24 months", "contractDuration": 24, "homeDevicePrice": 10, "homeDeviceSO1Price": 0}]},
                 {"ratePlanId": "FB500", "ratePlanName": "Fibre 500Mbps", "ratePlanPrice": "169", "so1OfferPrice": "139", "price": 169, "tenure": 24, "internetSpeed": "500Mbps",
                  "cpRebateCompDesc": "Three months free", "homeDeviceName": "Wi-Fi 6 router", "homeDeviceContract": [{"contractType": "ZEROLUTION", "rebateCompDesc": "Router on 24 months", "contractDuration": 24, "homeDevicePrice": 10, "homeDeviceSO1Price": 0}]}]}]},
            {"id": "OF-FWBB", "targetSys": "PEGA", "payload": true, "title": "Wireless broadband at home", "description": "5G home internet with a router", "category": "FWBB", "offerType": "FWBB", "row": 2,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/fwbb.png",
             "faq": {"id": 5, "url": "https://cdn.example/so1/faq-fwbb.html"}, "tnc": {"id": 5, "url": "https://cdn.example/so1/tnc-fwbb.html"},
             "eligibleOffer": [{"imageUrl": "https://cdn.example/so1/fwbb.png",
               "recommendedPlan": [{"ratePlanId": "FW89", "ratePlanName": "Home wireless 89", "ratePlanPrice": "89", "so1OfferPrice": "69", "price": 89, "tenure": 24,
                 "internetSpeed": "Unlimited", "cpRebateCompDesc": "RM20 off for 24 months"}],
               "routerDevices": [{"name": "5G router", "details": "Wi-Fi 6 router", "attributes": {"billingOfferId": "RT-5G", "skuId": "SKU-RT5G"}, "price": 0.0,
                 "contractType": "ZEROLUTION", "contractDuration": 24}]}]},
            {"id": "OF-SAFE", "title": "Protect your Phone X", "description": "Screen and theft cover for RM10 a month", "category": "SD", "offerType": "SD", "row": 2,
             "msisdn": "60123456789", "accepted": false, "status": "NEW", "banner": "https://cdn.example/so1/safe.png",
             "faq": {"id": 6, "url": "https://cdn.example/so1/faq-safe.html"}, "tnc": {"id": 6, "url": "https://cdn.example/so1/tnc-safe.html"},
             "eligibleOffer": [{"safeDeviceCharge": 10, "dvcEquipmentID": "EQ-PHONEX", "dvcArticleID": "ART-PHONEX", "imageUrl": "https://cdn.example/so1/safe.png",
               "recommendedDevice": [{"name": "Phone X", "deviceBrand": "Acme", "deviceModel": "X", "deviceRRP": "3299", "requireUpfrontPayment": false,
                 "safeDevices": [{"name": "Safe device 10", "rate": 10, "details": "Screen and theft cover", "uxfAttributes": {"billingOfferId": "SD10", "relationId": "R1", "componentId": "C1"}}]}]}]}
          ],
          "deals": [
            {"id": 101, "name": "Free coffee", "about": "One free coffee at Kopi Corner", "description": "Show the code at the counter", "categories": [1],
             "imageurl": "https://cdn.example/deals/101.png", "price": 0, "retailprice": 12, "rewardpoint": 0, "vouchers": 5, "sortorder": 1,
             "createddate": 1790000000000, "startdate": 1790000000000, "enddate": 1830000000000, "keywords": ["coffee"],
             "merchant": {"name": "Kopi Corner", "address": "1 Jalan Kopi, Petaling Jaya"}, "contactno": "0312345678", "website": "https://kopi.example", "tnc": "One per customer",
             "locations": [{"city": "Petaling Jaya", "latitude": 3.1073, "longitude": 101.6067, "stateid": 10, "statename": "Selangor", "address": "1 Jalan Kopi", "name": "Kopi Corner PJ"}]},
            {"id": 102, "name": "20% off movie tickets", "about": "20% off any movie ticket", "description": "Valid on weekdays", "categories": [2],
             "imageurl": "https://cdn.example/deals/102.png", "price": 0, "retailprice": 20, "rewardpoint": 0, "vouchers": 0, "sortorder": 2,
             "createddate": 1790000000000, "startdate": 1790000000000, "enddate": 1830000000000, "keywords": ["movie"],
             "merchant": {"name": "Cine Plex", "address": "Mall Utama, Kuala Lumpur"}, "contactno": "0398765432", "website": "https://cine.example", "tnc": "Weekdays only",
             "locations": [{"city": "Kuala Lumpur", "latitude": 3.1390, "longitude": 101.6869, "stateid": 14, "statename": "Kuala Lumpur", "address": "Mall Utama", "name": "Cine Plex KL"}]}
          ],
          "dealCategories": [{"id": 1, "name": "Food", "imageurl": "https://cdn.example/cat/1.png"}, {"id": 2, "name": "Entertainment", "imageurl": "https://cdn.example/cat/2.png"}],
          "dealFeatures": [{"id": 1, "title": "Hot deals", "deals": [101, 102], "viewall": "hot"}],
          "dealVouchers": [],
          "rewardClaims": [],
          "rewardPoints": {"total": 1200, "balance": 800},
          "notifications": [
            {"id": "N1", "title": "Your bill is ready", "body": "Your latest bill of RM142.40 is ready.", "date": "@-15d", "msisdn": "60123456789", "read": false,
             "link": "mymaxis://billing", "cta": "View bill", "category": "Bills"},
            {"id": "N2", "title": "Pass expiring", "body": "Your Weekly 10GB pass ends in 3 days.", "date": "@-1d", "msisdn": "60198765432", "read": false,
             "link": "mymaxis://home", "cta": "Buy a pass", "category": "Data"}
          ],
          "cases": [
            {"caseId": "CS-5001", "title": "Slow internet at home area", "msisdn": "60123456789", "status": "In Progress", "creationDate": "@-16d", "lastModifiedDate": "@-14d"}
          ],
          "incidents": [
            {"latitude": 3.1073, "longitude": 101.6067, "type": "planned", "area": "Petaling Jaya", "contactType": "NETWORK",
             "outageStartDateTime": "@0d 01:00", "outageEndDateTime": "@0d 05:00"}
          ],
          "favouriteLocations": [
            {"userFavoriteLocationId": 1, "name": "12 Jalan Melur, 47300 Petaling Jaya, Selangor", "type": "Home", "latitude": 3.1073, "longitude": 101.6067, "slotNo": 1, "placeId": "place-home-1"}
          ],
          "places": [
            {"place_id": "place-home-1", "formatted_address": "12 Jalan Melur, 47300 Petaling Jaya, Selangor", "lat": 3.1073, "lng": 101.6067},
            {"place_id": "place-klcc-2", "formatted_address": "Jalan Ampang, 50088 Kuala Lumpur", "lat": 3.1579, "lng": 101.7116}
          ],
          "trackedOrders": [
            {"orderId": "ORD2411002187", "orderType": "DEVICE", "idType": "NEWIC", "idValue": "900101145678", "status": "Shipped",
             "items": [{"name": "Phone X 128GB", "quantity": 1}, {"name": "Postpaid 98", "quantity": 1}]},
            {"orderId": "ORD2411004411", "linkRef": "Q1dTNGtyOXhMZmFy", "orderType": "ESIM", "idType": "NEWIC", "idValue": "900101145678", "status": "Submitted",
             "items": [{"eSimRegId": "ES8101", "eSimRegType": "ACQUISITION", "eSimStatus": "ORDER_CREATED", "msisdn": "60123457788",
               "activationCode": null, "isRetryable": false, "isReachMaxRetry": false, "maskedEmail": "a***@example.com",
               "eSimErrorStatusMessage": null, "eSimErrorStatusCode": null, "nextRetryDate": null, "createdDate": null, "updatedDate": null}]}
          ],
          "quickLinks": [
            {"categoryName": "Popular", "links": [
              {"code": "MIPASSLIST", "title": "Buy a data pass", "linkType": "deeplink", "linkValue": "mymaxis://mobileinternet/passeslist", "priority": 1, "plans": "all"},
              {"code": "PAYBILL", "title": "Pay bill", "linkType": "deeplink", "linkValue": "mymaxis://billing", "priority": 2, "plans": "Postpaid"},
              {"code": "ROAMINGLIST", "title": "Roaming", "linkType": "deeplink", "linkValue": "mymaxis://roaming/roamingcataloguelist", "priority": 3, "plans": "all"},
              {"code": "MANAGEDATAPOOL", "title": "Data pool", "linkType": "deeplink", "linkValue": "mymaxis://managedatapool", "priority": 4, "plans": "Postpaid"},
              {"code": "TOP_UP", "title": "Top up", "linkType": "deeplink", "linkValue": "mymaxis://servicedetail", "priority": 2, "plans": "Prepaid"},
              {"code": "REWARDS", "title": "My rewards", "linkType": "inapp", "linkValue": "https://www.carrier.example/en/rewards", "requiredToken": true, "priority": 5, "plans": "all"}]}
          ],
          "shop": [
            {"featureCategoryCode": "DEVICES", "featureCategoryTranslationName": "Phones and devices", "iconImageUrl": "", "backgroundColor": "#FFFFFF",
             "order": 1, "isBannerListing": false, "features": [
               {"id": 1, "featureUrl": "https://shop.example/phones", "featureUrlType": "inapp", "inAppType": "custom", "title": "New phones", "description": "Phones with a plan",
                "category": "DEVICES", "imageUrl": "", "isEligible": true, "isSsoRequired": true, "isDidRequired": false, "isHighlight": false, "isHidden": false}]},
            {"featureCategoryCode": "LIFESTYLE", "featureCategoryTranslationName": "Lifestyle", "iconImageUrl": "", "backgroundColor": "#FFFFFF",
             "order": 2, "isBannerListing": true, "features": [
               {"id": 2, "featureUrl": "https://shop.example/streaming", "featureUrlType": "inapp", "inAppType": "custom", "title": "Streaming bundles", "description": "Stream Plus with your plan",
                "category": "LIFESTYLE", "imageUrl": "", "isEligible": true, "isSsoRequired": false, "isDidRequired": false, "isHighlight": false, "isHidden": false,
                "priceTitle": "From RM15/month"}]}
          ],
          "lifestylePartners": [{"partnerName": "Stream Plus", "logoUrl": "https://cdn.example/partners/stream.png"}],
          "remoteConfig": {
            "min_android": "21",
            "latest_version": "9.13.2",
            "force_update_version": "9.0.0",
            "skip_allow": "3",
            "update_title": "A new version is ready",
            "update_description": "Update the app for the latest features and fixes.",
            "hide_enterprise_login": "false",
            "show_report_issue_mma": "true",
            "show_data_balance": "[{\\"channel\\": \\"mma\\", \\"enable\\": true}]",
            "deals_block": "false",
            "show_credit_limit": "[{\\"brand\\": \\"maxis\\", \\"visible\\": true}, {\\"brand\\": \\"hotlink\\", \\"visible\\": true}]",
            "remove_unlimited_option_boid": "[]",
            "quotasoftlimitlist": "[{\\"key\\":\\"1GB\\",\\"value\\":\\"1073741824\\"},{\\"key\\":\\"5GB\\",\\"value\\":\\"5368709120\\"},{\\"key\\":\\"10GB\\",\\"value\\":\\"10737418240\\"},{\\"key\\":\\"20GB\\",\\"value\\":\\"21474836480\\"},{\\"key\\":\\"50GB\\",\\"value\\":\\"53687091200\\"}]",
            "prepaid_topup_methods": "[{\\"method\\":\\"charge_to_bill\\",\\"visible\\":true},{\\"method\\":\\"card\\",\\"visible\\":true},{\\"method\\":\\"topup_ticket\\",\\"visible\\":true},{\\"method\\":\\"e-wallet\\",\\"visible\\":true},{\\"method\\":\\"online_banking\\",\\"visible\\":true}]",
            "showSO1": "true",
            "direct_debit_processing_second": "3",
            "me_quick_link_items": "1,15,16,24",
            "esim_configuration": "{\\"isShow\\": true, \\"faqURL\\": {\\"1\\": \\"Questions? Read the <a href='https://www.carrier.example/en/esim/faq'>eSIM FAQ</a>\\", \\"0\\": \\"Soalan? Baca <a href='https://www.carrier.example/ms/esim/faq'>Soalan lazim eSIM</a>\\"}, \\"polling\\": {\\"interval\\": 10, \\"duration\\": 300}, \\"tacDuration\\": 300, \\"allowShareline\\": true, \\"activationFailedURL\\": {\\"1\\": \\"https://www.carrier.example/en/esim/activation-failed\\", \\"0\\": \\"https://www.carrier.example/ms/esim/activation-failed\\"}, \\"deleteCacheOpt\\": [\\"ACT_CD_FAILED\\"]}",
            "esim_checklist": "{\\"checklist\\": [{\\"type\\": \\"osVersion\\", \\"isShow\\": true, \\"properties\\": {\\"androidMinVersion\\": \\"9\\", \\"androidMinSdkInt\\": 28}, \\"description\\": {\\"1\\": \\"{os} {osMinVersion} or later\\", \\"0\\": \\"{os} {osMinVersion} atau lebih baharu\\"}}, {\\"type\\": \\"networkWifi\\", \\"isShow\\": true, \\"properties\\": null, \\"description\\": {\\"1\\": \\"Connected to Wi-Fi\\", \\"0\\": \\"Disambung ke Wi-Fi\\"}}, {\\"type\\": \\"deviceNonJailbreak\\", \\"isShow\\": true, \\"properties\\": null, \\"description\\": {\\"1\\": \\"Device is not rooted\\", \\"0\\": \\"Peranti tidak di-root\\"}}, {\\"type\\": \\"deviceESimCompatible\\", \\"isShow\\": true, \\"properties\\": null, \\"description\\": {\\"1\\": \\"Device supports eSIM\\", \\"0\\": \\"Peranti menyokong eSIM\\"}}]}",
            "faq_url": "https://www.carrier.example/en/faq",
            "store_url": "https://www.carrier.example/en/store-locator",
            "delivery_tracker_url": "https://www.carrier.example/en/delivery-tracker",
            "showLiveChat": "true",
            "tnc_url_en": "https://www.carrier.example/en/legal/terms-and-conditions",
            "tnc_url_bm": "https://www.carrier.example/ms/legal/terms-and-conditions",
            "link_service_configuration": "{\\"isAutolinkEnabled\\": false}",
            "roaming_hide_ppu": "[]",
            "localizable_string": "{\\"en\\": {\\"shop_personalized_title\\": \\"Personalized only for you!\\", \\"ptp_popup_title\\": \\"Your line is barred\\", \\"ptp_popup_wifi_message\\": \\"Connect to Wi-Fi and pay your bill to use your line again.\\", \\"ptp_popup_wifi_message_not_eligible\\": \\"Your account cannot get a promise to pay now. Connect to Wi-Fi and pay your bill to use your line again.\\", \\"ptp_popup_wifi_message_error\\": \\"Your promise to pay could not be submitted. Connect to Wi-Fi and pay your bill to use your line again.\\", \\"ptp_popup_data_message\\": \\"Need more time? Promise to pay by a later date and use your line until then.\\"}, \\"ms\\": {\\"shop_personalized_title\\": \\"Diperibadikan hanya untuk anda!\\", \\"ptp_popup_title\\": \\"Talian anda disekat\\", \\"ptp_popup_wifi_message\\": \\"Sambung ke Wi-Fi dan bayar bil anda untuk menggunakan talian anda semula.\\", \\"ptp_popup_wifi_message_not_eligible\\": \\"Akaun anda tidak boleh mendapat janji untuk bayar sekarang. Sambung ke Wi-Fi dan bayar bil anda.\\", \\"ptp_popup_wifi_message_error\\": \\"Janji untuk bayar anda tidak dapat dihantar. Sambung ke Wi-Fi dan bayar bil anda.\\", \\"ptp_popup_data_message\\": \\"Perlukan masa? Janji untuk bayar pada tarikh kemudian dan gunakan talian anda sehingga itu.\\"}}"
          },
          "survey": {"code": "home_feedback", "id": "SV-1", "node_id": "node-1", "flow_id": "flow-1", "display_rate": 100, "radius": 0,
                     "events": []},
          "esimCharge": 1000,
          "faceSessions": {},
          "diagnoses": {}
        }
        """;

    private final Map<String, Object> root;

    @SuppressWarnings("unchecked")
    public DataSet() {
        root = (Map<String, Object>) datesFromToday(Json.parse(DATA));
    }

    /** Dates in the data are written as days from today ("@-16d"), so the data set stays current. */
    @SuppressWarnings("unchecked")
    static Object datesFromToday(Object v) {
        if (v instanceof String) {
            Matcher m = DAYS.matcher((String) v);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, LocalDate.now().plusDays(Long.parseLong(m.group(1))).toString());
            m.appendTail(b);
            return b.toString();
        }
        if (v instanceof Map) ((Map<String, Object>) v).replaceAll((k, x) -> datesFromToday(x));
        if (v instanceof List) ((List<Object>) v).replaceAll(DataSet::datesFromToday);
        return v;
    }

    private static final Pattern DAYS = Pattern.compile("@([+-]?\\d+)d");

    /** The whole data set (callers lock on this DataSet while reading or changing it). */
    public Map<String, Object> root() {
        return root;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String key) {
        return (Map<String, Object>) root.get(key);
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        Object v = root.get(key);
        if (v == null) {
            v = new ArrayList<>();
            root.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    public Map<String, Object> customer() {
        return map("customer");
    }

    /** Every customer the stand-in knows: the account holder, then those who ordered online. */
    public List<Map<String, Object>> customers() {
        List<Map<String, Object>> all = new ArrayList<>();
        all.add(customer());
        all.addAll(list("onlineCustomers"));
        return all;
    }

    /** The customer whose field {@code key} (uuid, customerId, loginId) is {@code value}, or null. */
    public Map<String, Object> customer(String key, String value) {
        for (Map<String, Object> c : customers()) {
            if (value != null && value.equalsIgnoreCase((String) c.get(key))) return c;
        }
        return null;
    }

    /** The line with this number, or null when the customer has no such line. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> line(String msisdn) {
        if (msisdn == null) return null;
        return (Map<String, Object>) map("lines").get(msisdn);
    }

    /** The account with this number, or null. */
    public Map<String, Object> account(String accountNo) {
        for (Map<String, Object> a : list("accounts")) {
            if (a.get("accountNo").equals(accountNo)) return a;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<String> lineNumbers(Map<String, Object> account) {
        return (List<String>) account.get("lines");
    }
}
