#!/usr/bin/env python3
"""Rendaro stub server: a small working replacement of the Rendaro server for local runs and tests; not the real server.
Python 3 standard library only; state lives in memory, seeded at start from data.json beside this file.
Run: python3 server.py [PORT] (default 8765) -> prints "listening on 127.0.0.1:PORT"; SIGTERM ends it cleanly.
Point Host.ROOT, the legacy API root and Host.COOKIE_DOMAIN at http://127.0.0.1:PORT (no trailing slash).

Requests carry ?a=<action>; GET query, POST form fields and a JSON body are merged. Dispatch is on `a` alone (every name
is unique), so the path below is the canonical one but any path works. Replies are JSON objects; a refusal is HTTP 200
with r < 0 and a Turkish message m. r = -2 always means "log in first". Unknown a -> HTTP 404 {r: -404, m}.
COOKIES (components.Cookie): USER_KEY = "RDUK" (app id, set by ia2), LOGIN_KEY = "RDLK" (login token, set by ulg/urg,
cleared by ulo), LOGIN = "1" (InitRequest.login when logged in, else "0"). Counts, re-set on every reply that may change
them: AAXCQ (market basket item count), AAFPCNT (followed product count). APPV5DM from the app is ignored.
JSON KEYS: existing models use their @SerializedName keys; models missing from the tree use the Kotlin property names the
gaps files give (Product, InitRequest, Follow, Seller, Market*, Credit, Brochure, Clip, VendorModel ...). Actions use the
deep-link letters t type, c code, f filter, m makeFilter, q phrase, s sort, u url, p1, p2. Prices are Turkish text
without currency, "1.299,90"; market shippingPrice "0" = free.
Product {code Int, name, price, image, favorite 0/1, selected, opened, quickViewCount, countOfProduct, colors [colour key "siyah"], star,
  varyant, brochures [{brochureId, vendorName, logoUrl, price}], discount ("12" = % fall in 30 days, or ""), voiceControl
  0/1, favoriteCount ("3" followers or ""), unitPrice ("24,95 TL/kg" or ""), hasGraph, ct Int leaf category, spikeUrl,
  graphUrl; if followed: pt {fd date, fp price at follow, fr "u%4,2" | "d%4,2" ('u' = up)} and lid (list, if any);
  with a PCI range: historyPrice, changeRate Int %}.      Category {i, n, c, s}.
Category codes 1 ELEKTRONIK, 2 KOZMETIK_KISISEL_BAKIM, 3 SPOR_OUTDOOR, 4 ANNE_BEBEK_OYUNCAK, 5 EV_OFIS_YASAM,
  6 YAPIMARKET_OTO_BAHCE, 7 SAAT_GIYIM_AKSESUAR, 8 SUPERMARKET, 9 HOBI_KITAP_MUZIK, 10 CARS; leaves are 3-4 digit strings.
Filter groups (FILTERCATEGORY) "Markası", "Satıcı", "Renk", "Ürün Puanı", "Fiyatı"; chips (TOPFILTER) "Satıcı", "Marka",
  "Tüm Filtreler". Filter codes b<brand> v<vendor> r<colour> s<min stars>; same group = OR, groups = AND.

PATH              PARAMS                          REPLY
/?a=ia2           ai av ap di dv dm ft pa         InitRequest {appId, login, userName, surname, email, profilePicture,
                                                  favoriteProductCount, selectedFilter (csv followed), stImageUrl, gs (0 ?, 1 male, 2 female)};
                                                  av below data.json's update.min adds ut "kill", below update.suggested ut
                                                  "buzz", with uh title, um message, ub1 update button, ub2 later button
/?a=gsu           p                               ShareUrl {r, url, su} (same URL; "" for an unknown product)
/?a=mp            -                               HomeResponse {t usr lo cl msmb banners slider campaigns explore hpls topBrochures
                                                  newBanner mpBanners tv2023 faks}; each hpls row has top = "main" | "last"
                                                  (title "Son Baktıklarım") | "follow" | "special"; explore ends with
                                                  tiles for the price-change index (t pci) and loan offers (t bc)
/?a=mpm           pg (1..)                        {r, pg, more, hpls}: load-more rows for the special list
/?a=ac            -                               AllCampaign {campaigns, explore}
/?a=ctl           -                               {r, t, cl [Category tree]} (menu category file)
/?a=pl            c | q, f, m, p1, p2, s, pg, n   CategoryResponse {r t cmd title pl su faks}; Pl has page, pageCount too; s 1 popular,
                  bc, bt                          2 price asc, 3 price desc, 4 stars, 5 biggest fall; n page size (20); bc=1: q is
                                                  a scanned barcode (bt its type, "6" EAN), matched against the products' barcodes
/?a=sg            q                               {r, sl [SearchModel {name, isTitle, isSearchCloseIconVisible, action}]}
/?a=qv            p                               {r, code, qv [QuickViewModelV6 {vendorCode vendorName vendorLogo price shipPrice text
                                                  url}]}; also records the product as last visited
/v5/?a=gfl4       s, vd, spd, l, q                Follow {r, followProductList [{t, cop, productList}], sellerList [Seller {vendorName,
                                                  count, vendorId, isSellerSelected}], pdc, categoryList [Category]}; s 1 grouped,
                                                  2 newest, 3 price asc, 4 price desc, 5 biggest fall since follow; vd seller;
                                                  spd=1 fallen since follow; l one list; q phrase; followProductList [] when
                                                  nothing is followed
/akakcem/act/?a=  ufaa: p (code|csv), f 1/0, t    FavoriteResponse {r, m, f csv followed, fnra, count}; f=1 follows (t target price,
                                                  a re-follow with t=0 keeps it), f=0 unfollows every code
  ufogpi: p                                       FollowDetail {r code name image price currentPrice targetPrice followed voiceControl
                                                  followDate suggestions [Int]}
  ufocs: p, s 0/1                                 {r, m, voiceControl} stores the alert state
  ufll                                            {r, lists [FollowList {id, name, count, images, codes}]}
  ulc: n, p (csv, optional)                       {r, m, id} new list (name 1..40 chars, unique, at most 20 lists)
  ulr: l, n | uld: l                              Generic (rename | delete; products stay followed)
  ulai (POST): p csv, l                           Generic; puts products in list l, following them if needed (one list each)
  ulm: p csv, o from, l to | ulrm: p csv, l       Generic (move | take out of list, stays followed)
  ulp: l, s                                       Follow for one list (t = list name, products carry lid)
/?a=ulg (POST)    e, p (plain or sha256 hex)      {r, m, e (field "e" | "p" on error), faks, pl 1, userName, surname}; sets RDLK
/?a=urg (POST)    n s e1 e2 p1 p2 b pc g cc c     {r, m, e (n|s|e1|e2|p1|p2|b), pc (1 = consent missing, r -3), faks, pl}; logs in
/?a=ufp (POST)    e                               Generic (forgotten password) | /?a=ulo: Generic, logout, clears RDLK
/market/?a=mki    -                               MarketRayonList {r m count price productCount countOfBasketsFull hasBadge hasShipprice
                                                  marketInit {message, marketBasketProductList [{vendorCode vendorName isLogo ("" =
                                                  whole basket there) total}]}} + rayonList [{code, name, image, count}]
  mks: q                                          {r, phrase, marketProductList [MarketProduct {productCode productName productImage
                                                  productMinPrice productMaxPrice boxCount priceCount}]}
  mkr: c aisle                                    {r, title, marketRayonProductList [{productName, marketProductList}]}
  mkb: p, o (1|add|+, 0|remove|-, d|delete)       MarketRayonList + productCode, productCount (new quantity, at most 20)
  mkl | mkc                                       MarketRayonList + marketProductList (basket rows) | basket emptied
  mkbc                                            {r, m, count, vendors [{vendorCode vendorName logo basketPrice shippingPrice
                                                  totalPrice freeShippingLimit isFull missingCount itemCount}]}
  mkbd: vd                                        MarketBasketDetail {r m totalPrice shippingPrice shippingTotalPrice message basketUrl
                                                  marketBasketProductDetailList [{productCode productName productImage
                                                  productPrice ("" = missing there) boxCount productTotal}]}
  mkpd: p                                         {r, marketProduct, sellers [{vendorCode vendorName logo price tl kurus}]}
/?a=pcil | pcis   r 1H|1A|6A|1Y, c csv top cats, s  PCIProduct {r, range, ct [TopFilter per top category], pl [Product + historyPrice,
                                                  changeRate]}; s 1 rise desc, 2 rise asc, 3 price asc, 4 price desc, 5 name
/?a=pcic          p csv, r                        PCICalculate {r, tp, hp, d, cr, u (PNG chart URL), count, range}
/?a=crl           t amount, i term, sf a|t|i, so a|d  {r, m, amount, installment, su, cl [Credit {bankId bankName installmentAmount
                                                  totalAmount interestRate fee url}]}
/?a=crd           b bank, t, i                    {r, m, bankId, bankName, d {label: value}}
/bro/?a=brl       f brochure category             BrochuresFilters {r, filters [FilterModel {code name count selected}], favorites,
                                                  brochures}; Brochure {id name vendorCode vendorName logoUrl coverUrl timeText
                                                  startDate endDate isNew expired pageCount category}
  brd: b id, c clip                               BrochureDetail {r m vn vc vr lu n su pages [{no high low clips}] f e tt cd ved
                                                  vdBrochures vdTypeAndPopularBrochures}
  brc: v (optional)                               {r, clips [Clip {id name thumbnailUrl coverUrl price status ("d" dearer than online,
                                                  "u" cheaper, null no product) prCode qvpc countOfPrCode vendorCode vendorName
                                                  vendorLogo brochureId timeText su (its brochure's share URL)}]}
  brs | brfl                                      {r, stores [VendorModel {vendorCode vendorName vendorUrl obLinks f count}]} | + f csv
  brf: v, f 1/0                                   {r, m, f csv followed stores} (works logged out, per app id)
  brq: q | brv: v                                 {r, phrase, brochures, clips} | {r, vendor, brochures}
  brfb (POST): t, s, e, m, from                   Generic; feedback, t "requestastore" = a store asked for by name s
Non-API: *.png (/img/..., /im/m7/...) -> generated PNG; /chart/?p=csv&r=range -> PNG price chart; any other GET
without a= -> small HTML page (/urun/?p=code lists the offers).
"""
import hashlib, json, os, re, secrets, signal, struct, sys, threading, zlib
from datetime import date, datetime, timedelta
from http.cookies import SimpleCookie
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'data.json'), encoding='utf-8') as fh:
    D = json.load(fh)
TODAY = date.today()
LOCK = threading.RLock()
YEAR, MONTH = 365 * 86400, 30 * 86400
RANGES = {'1H': 7, '1A': 30, '6A': 180, '1Y': 365}
LOGIN_FIRST = {'r': -2, 'm': 'Bu işlem için giriş yapmalısınız.'}

# ---------------------------------------------------------------- seed data, indexed
def tree(lst, out, parent=None):  # code -> {n, parent, kids}
    for c in lst:
        out[c['c']] = {'n': c['n'], 'parent': parent, 'kids': [k['c'] for k in c.get('s', [])]}
        tree(c.get('s', []), out, c['c'])
    return out
def vendors(lst): return {v[0]: {'id': v[0], 'n': v[1], 'ship': v[2], 'free': v[3]} for v in lst}
MK = D['market']
CATS, MAISLE = tree(D['categories'], {}), tree(MK['aisles'], {})
BRANDS, COLORS, VENDORS, MVEND = D['brands'], D['colors'], vendors(D['vendors']), vendors(MK['vendors'])
PRODUCTS, MPROD = {p['c']: p for p in D['products']}, {p['c']: p for p in MK['products']}
BANKS = [dict(zip(('id', 'n', 'rate', 'fee', 'max', 'min', 'maxa'), b)) for b in D['banks']]
STORES = {s[0]: s[1] for s in D['stores']}
BROS = {b['id']: b for b in D['brochures']}
CLIPS = {c['id']: c for c in D['clips']}

# ---------------------------------------------------------------- in-memory state
ACCOUNTS = {}   # email -> account
SESSIONS = {}   # login token -> email
DEVICES = {}    # app id -> device fields from ia2
VISITS = {}     # owner -> [product codes], newest first
STORE_FOLLOWS = {}  # owner -> set(store ids)
NEXT_LIST = [100]
def _seed_account(u):
    acc = {'e': u['e'], 'p': u['p'], 'n': u['n'], 's': u['s'], 'g': u.get('g', ''), 'b': u.get('b', ''),
           'cc': u.get('cc', ''), 'c': u.get('c', ''), 'fol': {}, 'lists': {}, 'bk': {int(k): q for k, q in u.get('bk', {}).items()}}
    for lid, name, codes in u.get('l', []):
        acc['lists'][lid] = name
    for code, days, target, voice in u.get('f', []):
        lid = next((l[0] for l in u.get('l', []) if code in l[2]), None)
        acc['fol'][code] = {'d': (TODAY - timedelta(days=days)).isoformat(), 'fp': price_at(PRODUCTS[code], days),
                            't': target, 'v': voice, 'l': lid}
    ACCOUNTS[u['e'].lower()] = acc
    STORE_FOLLOWS['u:' + u['e'].lower()] = set(u.get('st', []))

# ---------------------------------------------------------------- helpers
def fmt(x, dec=2):
    s = f'{abs(x):,.{dec}f}'.replace(',', 'X').replace('.', ',').replace('X', '.')
    return ('-' if x < 0 and round(x, dec) != 0 else '') + s
def num(s, default=None):
    s = str(s or '').replace('TL', '').strip()
    try: return float(s.replace('.', '').replace(',', '.') if ',' in s else s)
    except ValueError: return default

TR_LOWER = str.maketrans('IİÇĞÖŞÜ', 'ıiçğöşü')
ALPHA = 'abcçdefgğhıijklmnoöprsştuüvyz'
def trl(s): return (s or '').translate(TR_LOWER).lower()
# colour key the app looks up as a colour resource by name: "Kırmızı" -> "kirmizi"
def ckey(i): return trl(COLORS[i - 1][0]).translate(str.maketrans('çğıöşü', 'cgiosu'))
def trkey(s): return [ALPHA.index(ch) if ch in ALPHA else 100 + ord(ch) for ch in trl(s)]
def words_match(q, text): return all(w in trl(text) for w in trl(q).split())
def csv_ints(s): return [int(x) for x in re.split(r'[,;\s]+', str(s or '')) if x.strip().lstrip('-').isdigit()]
def cur(p): return min(o[1] for o in p['o'])
def price_at(p, days):
    """Price `days` ago: history point h=[daysAgo, price] holds until the next newer point."""
    if days <= 0: return cur(p)
    pts = sorted(p.get('h', []))
    return next((v for d, v in pts if d >= days), pts[-1][1] if pts else cur(p))
def drop_pct(p, days=30):
    old = price_at(p, days)
    return round((old - cur(p)) / old * 100) if old else 0
def ancestors(code, tree):
    out = []
    while code is not None and code in tree:
        out.append(code); code = tree[code]['parent']
    return out
def cat_j(code, deep=False):
    d = {'i': '', 'n': CATS[code]['n'], 'c': code}
    return dict(d, s=[cat_j(k, True) for k in CATS[code]['kids']]) if deep else d
def followers(code): return sum(1 for a in ACCOUNTS.values() if code in a['fol'])
def png(w, h, rows):
    def chunk(t, b): return struct.pack('>I', len(b)) + t + b + struct.pack('>I', zlib.crc32(t + b) & 0xffffffff)
    raw = b''.join(b'\x00' + bytes(r) for r in rows)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
def placeholder_png(name):
    k = zlib.crc32(name.encode())
    return png(64, 64, [[120 + (k >> s & 0x7f) for s in (0, 8, 16)] * 64] * 64)
def chart_png(codes, rng):
    prods, days, w, h = [PRODUCTS[c] for c in codes if c in PRODUCTS], RANGES.get(rng, 365), 300, 120
    xs = [days - days * i / 29 for i in range(30)]
    ys = [sum(price_at(p, round(d)) for p in prods) for d in xs] if prods else [0] * 30
    img = [bytearray([255] * w * 3) for _ in range(h)]
    lo, hi = min(ys), max(ys)
    pts = [(int(i * (w - 1) / 29), int(h - 10 - (y - lo) / ((hi - lo) or 1) * (h - 20))) for i, y in enumerate(ys)]
    for (x0, y0), (x1, y1) in zip(pts, pts[1:]):
        for t in range(max(abs(x1 - x0), abs(y1 - y0)) + 1):
            f = t / (max(abs(x1 - x0), abs(y1 - y0)) or 1)
            x, y = round(x0 + (x1 - x0) * f), round(y0 + (y1 - y0) * f)
            for yy in (y, y + 1):
                if 0 <= yy < h: img[yy][x * 3:x * 3 + 3] = bytes((30, 90, 200))
    return png(w, h, img)

# ---------------------------------------------------------------- request context
class Ctx:
    def __init__(self, handler, params):
        self.q, self.h, self.out = params, handler, []
        ck = SimpleCookie()
        try: ck.load(handler.headers.get('Cookie', ''))
        except Exception: pass
        self.ck = {k: m.value for k, m in ck.items()}
        self.root = 'http://' + (handler.headers.get('Host') or '127.0.0.1:%d' % handler.server.server_port)
        self.app_id = params.get('ai') or self.ck.get('RDUK', '')
        email = SESSIONS.get(self.ck.get('RDLK', ''))
        self.user = ACCOUNTS.get(email) if email else None
    def p(self, k, d=''): return str(self.q.get(k, d) or d).strip()
    def i(self, k, d=0):
        try: return int(float(self.q.get(k)))
        except (TypeError, ValueError): return d
    @property
    def owner(self): return 'u:' + self.user['e'].lower() if self.user else 'a:' + self.app_id
    def fol(self): return self.user['fol'] if self.user else {}
    def img(self, name): return f'{self.root}/img/{name}.png'
    def cookie(self, name, value, age): self.out.append(f'{name}={value}; Path=/; Max-Age={age}')
    def counts(self):
        self.cookie('AAXCQ', sum(self.user['bk'].values()) if self.user else 0, YEAR)
        self.cookie('AAFPCNT', len(self.fol()), YEAR)
    def login(self, acc):
        anon, tok, self.user = 'a:' + self.app_id, secrets.token_hex(16), acc
        SESSIONS[tok] = acc['e'].lower()  # what the device did logged out (visits, followed stores) joins the account
        VISITS[self.owner] = list(dict.fromkeys(VISITS.pop(anon, []) + VISITS.get(self.owner, [])))[:20]
        STORE_FOLLOWS.setdefault(self.owner, set()).update(STORE_FOLLOWS.pop(anon, set()))
        self.cookie('RDLK', tok, MONTH); self.counts()
def action(*names):
    def deco(fn):
        for n in names: ACTIONS[n] = fn
        return fn
    return deco
ACTIONS = {}

# ---------------------------------------------------------------- JSON builders
def act(t='', **kw): return {k: v for k, v in dict(t=t, **kw).items() if v not in (None, '')}
def product_j(c, p, rng=None):
    code, f = p['c'], c.fol().get(p['c'])
    n, dp = followers(code), drop_pct(p)
    d = {'code': code, 'name': p['n'], 'price': fmt(cur(p)), 'image': c.img('p%d' % code), 'favorite': 1 if f else 0,
         'selected': False, 'opened': False, 'quickViewCount': len(p['o']), 'countOfProduct': len(p['o']),
         'colors': [ckey(i) for i in p.get('cl', [])], 'star': p.get('st', 0), 'varyant': p.get('v', ''),
         'brochures': [{'brochureId': cl['b'], 'vendorName': STORES[BROS[cl['b']]['v']], 'price': fmt(cl['pr']),
                        'logoUrl': c.img('s%d' % BROS[cl['b']]['v'])} for cl in CLIPS.values() if cl['p'] == code and bro_state(BROS[cl['b']]) == 0],
         'discount': str(dp) if dp >= 5 else '', 'voiceControl': f['v'] if f else 0,
         'favoriteCount': str(n) if n else '', 'unitPrice': '', 'hasGraph': 1 if p.get('h') else 0,
         'ct': int(p['k']), 'spikeUrl': '', 'graphUrl': f'{c.root}/chart/?p={code}&r=1Y'}
    if p.get('u'):
        unit, qty = p['u']
        d['unitPrice'] = f'{fmt(cur(p) / qty)} TL/{unit}' if unit != 'ml' else f'{fmt(cur(p) / qty * 100)} TL/100 ml'
    if f:
        ch = (cur(p) - f['fp']) / f['fp'] * 100 if f['fp'] else 0
        d['pt'] = {'fd': datetime.fromisoformat(f['d']).strftime('%d.%m.%Y'), 'fp': fmt(f['fp']),
                   'fr': ('u' if ch > 0 else 'd') + '%' + fmt(abs(ch), 1) if round(ch, 1) else ''}
        if f.get('l') is not None: d['lid'] = f['l']
    if rng:
        hp = price_at(p, RANGES.get(rng, 365))
        d['historyPrice'], d['changeRate'] = fmt(hp), round((cur(p) - hp) / hp * 100) if hp else 0
    return d
def hpl(title, prods, c, top, a=None, flag=False):
    return {'t': title, 'pl': [product_j(c, p) for p in prods], 'a': a or act(), 'i': '', 'top': top, 'flag': flag,
            'w': 0, 'h': 250}
def bro_state(b):  # -1 expired, 0 active, 1 upcoming
    return -1 if b['e'] < 0 else (1 if b['s'] > 0 else 0)
def time_text(b):
    st = bro_state(b)
    if st < 0: return 'Süresi doldu'
    if st > 0: return 'Yarın başlıyor' if b['s'] == 1 else f"{b['s']} gün sonra başlıyor"
    return 'Bugün son gün' if b['e'] == 0 else f"Son {b['e'] + 1} gün"
def brochure_j(c, b):
    sd, ed = TODAY + timedelta(days=b['s']), TODAY + timedelta(days=b['e'])
    return {'id': b['id'], 'name': b['n'], 'vendorCode': b['v'], 'vendorName': STORES[b['v']], 'logoUrl': c.img('s%d' % b['v']),
            'coverUrl': c.img('b%d_1' % b['id']), 'timeText': time_text(b), 'startDate': sd.isoformat(),
            'endDate': ed.isoformat(), 'isNew': -2 <= b['s'] <= 0, 'expired': bro_state(b) < 0,
            'pageCount': b['pg'], 'category': b['cat']}
def bro_su(c, b): return f"{c.root}/aktuel/{b['id']}/"  # a brochure's share URL: no query, the app appends "?c=<clip id>"
def clip_j(c, cl):
    b, p = BROS[cl['b']], PRODUCTS.get(cl['p'])
    return {'id': cl['id'], 'name': cl['n'], 'thumbnailUrl': c.img('c%d' % cl['id']), 'coverUrl': c.img('b%d_%d' % (b['id'], cl['pg'])),
            'price': fmt(cl['pr']), 'status': None if not p else ('d' if cl['pr'] > cur(p) else 'u'),
            'prCode': cl['p'], 'qvpc': min(len(p['o']), 5) if p else 0, 'countOfPrCode': len(p['o']) if p else 0,
            'vendorCode': b['v'], 'vendorName': STORES[b['v']], 'vendorLogo': c.img('s%d' % b['v']),
            'brochureId': b['id'], 'timeText': time_text(b), 'su': bro_su(c, b)}
def store_j(c, sid):
    active = [b for b in BROS.values() if b['v'] == sid and bro_state(b) >= 0]
    return {'vendorCode': sid, 'vendorName': STORES[sid], 'vendorUrl': c.img('s%d' % sid),
            'obLinks': [c.img('b%d_1' % b['id']) for b in active][:3], 'f': 1 if sid in store_follows(c) else 0,
            'count': len(active)}
def store_follows(c): return STORE_FOLLOWS.setdefault(c.owner, set())
def campaign_j(c, cp):
    return {'i': c.img('k%d' % cp['id']), 'a': act('c', c=cp['c']), 'vd': str(cp['vd']), 'd': cp['d'], 't': cp['t'],
            'b': sum(1 for p in PRODUCTS.values() if cp['c'] in ancestors(p['k'], CATS)), 'bg': '#FFF3E0',
            'e': 1 if cp['e'] < 0 else 0, 'ext': 0}
def explore_j(c):
    return [{'w': 94, 'h': 94, 't': CATS[k]['n'], 'i': c.img('cat' + k), 'a': act('c', c=k), 'b': 0}
            for k in sorted((k for k in CATS if CATS[k]['parent'] is None), key=int)] + [
        {'w': 94, 'h': 94, 't': 'Fiyat Değişim Endeksi', 'i': c.img('pci'), 'a': act('pci'), 'b': 0},
        {'w': 94, 'h': 94, 't': 'Kredi Hesaplama', 'i': c.img('kredi'), 'a': act('bc', amount=10000, installment=12), 'b': 0}]

# ---------------------------------------------------------------- init, share, home
def version(s): return tuple(int(x) for x in re.findall(r'\d+', s))
def update_j(av):  # the update an app of version av is asked for: must ("kill") or may ("buzz"), or none
    up = D['update']
    kind = av and ('kill' if version(av) < version(up['min']) else 'buzz' if version(av) < version(up['suggested']) else '')
    if not kind: return {}
    texts = {k: v.format(av=av, min=up['min'], suggested=up['suggested']) for k, v in up[kind].items()}
    return dict(texts, ut=kind)
@action('ia2')
def a_ia2(c):
    c.app_id = c.app_id or 'RD' + secrets.token_hex(8).upper()
    DEVICES[c.app_id] = {k: c.p(k) for k in ('av', 'ap', 'di', 'dv', 'dm', 'ft', 'pa')}
    c.cookie('RDUK', c.app_id, YEAR); c.counts()
    u = c.user or {}
    return dict({'appId': c.app_id, 'login': '1' if c.user else '0', 'userName': u.get('n', ''), 'surname': u.get('s', ''),
                 'email': u.get('e', ''), 'profilePicture': '', 'favoriteProductCount': len(c.fol()),
                 'selectedFilter': ','.join(str(k) for k in c.fol()), 'stImageUrl': c.img('st'),
                 'gs': {'e': 1, 'k': 2}.get(u.get('g', ''), 0)}, **update_j(c.p('av')))
@action('gsu')
def a_gsu(c):
    p = PRODUCTS.get(c.i('p'))
    url = f"{c.root}/urun/?p={p['c']}&n={quote(p['n'])}" if p else ''
    return {'r': 0 if p else -1, 'url': url, 'su': url}
def last_visited(c): return [PRODUCTS[k] for k in VISITS.get(c.owner, []) if k in PRODUCTS]
@action('mp')
def a_mp(c):
    allp = list(PRODUCTS.values())
    rows = [hpl('Günün Fırsatları', sorted(allp, key=lambda p: -drop_pct(p))[:10], c, 'main', act('c', c='', s='5'))]
    if last_visited(c): rows.append(hpl('Son Baktıklarım', last_visited(c)[:10], c, 'last'))
    if c.fol():
        fl = sorted(c.fol().items(), key=lambda kv: kv[1]['d'], reverse=True)
        rows.append(hpl('Takip Ettiklerim', [PRODUCTS[k] for k, _ in fl][:10], c, 'follow', act('fd')))
    cheaper = [PRODUCTS[cl['p']] for cl in CLIPS.values() if cl['p'] in PRODUCTS and cl['pr'] < cur(PRODUCTS[cl['p']])
               and bro_state(BROS[cl['b']]) == 0]
    if cheaper: rows.append(hpl('Aktüelde Daha Ucuz', cheaper, c, 'special', act('br'), True))
    rows.append(hpl('En Çok Takip Edilenler', sorted(allp, key=lambda p: (-followers(p['c']), p['c']))[:10], c, 'special'))
    active = [b for b in BROS.values() if bro_state(b) == 0]
    camps = [cp for cp in D['campaigns'] if cp['s'] <= 0 <= cp['e']]
    u, bk = c.user, basket(c)
    return {'t': datetime.now().isoformat(timespec='seconds'),
            'usr': {'n': u['n'], 's': u['s'], 'e': u['e'], 'l': '1'} if u else None,
            'lo': {'count': sum(bk.values()), 'price': fmt(sum(min(o[1] for o in MPROD[k]['o']) * q for k, q in bk.items()))} if bk else None,
            'cl': [cat_j(x['c'], True) for x in D['categories']], 'msmb': [],
            'banners': [{'w': 160, 'h': 90, 't': cp['t'], 'i': c.img('k%d' % cp['id']), 'a': act('c', c=cp['c']), 'b': True,
                         'at': cp['d'], 'cn': 'fill', 'p': 8, 'r': 15} for cp in camps],
            'slider': [], 'campaigns': [campaign_j(c, cp) for cp in camps], 'explore': explore_j(c), 'hpls': rows,
            'topBrochures': {'t': 'Aktüel Kataloglar', 'c': len(active), 'a': act('br'),
                             'brochures': [brochure_j(c, b) for b in sorted(active, key=lambda b: -b['s'])][:6]},
            'newBanner': {'i': c.img('k%d' % camps[0]['id']), 'a': act('c', c=camps[0]['c'])} if camps else None,
            'mpBanners': [{'id': ad['id'], 'i': c.img('ad%d' % ad['id']), 't': ad['t'], 'a': act('c', c=ad['c']), 'w': 360, 'h': 120}
                          for ad in D['ads']],
            'tv2023': '1', 'faks': 0}
@action('mpm')
def a_mpm(c):
    tops, pg, rows = [x['c'] for x in D['categories']], max(1, c.i('pg', 1)), []
    for code in tops[(pg - 1) * 2:pg * 2]:
        ps = sorted((p for p in PRODUCTS.values() if code in ancestors(p['k'], CATS)), key=lambda p: (-drop_pct(p), cur(p)))
        if ps: rows.append(hpl(f"{CATS[code]['n']} Kategorisinde Öne Çıkanlar", ps[:10], c, 'special', act('c', c=code)))
    return {'r': 0, 'pg': pg, 'more': pg * 2 < len(tops), 'hpls': rows}
@action('ac')
def a_ac(c): return {'campaigns': [campaign_j(c, cp) for cp in D['campaigns'] if cp['s'] <= 0], 'explore': explore_j(c)}
@action('ctl')
def a_ctl(c): return {'r': 0, 't': TODAY.isoformat(), 'cl': [cat_j(x['c'], True) for x in D['categories']]}

# ---------------------------------------------------------------- product lists, search, quick view
def nice(x):
    if x <= 0: return 0
    mag = 10 ** (len(str(int(x))) - 1)
    return max(mag, int(round(x / mag) * mag))
def matches_code(p, code):
    k, v = code[:1], code[1:]
    if not v.isdigit(): return True
    v = int(v)
    return {'b': lambda: p['b'] == v, 'v': lambda: any(o[0] == v for o in p['o']),
            'r': lambda: v in p.get('cl', []), 's': lambda: p.get('st', 0) >= v}.get(k, lambda: True)()
@action('pl')
def a_pl(c):
    code, q, scan = c.p('c'), c.p('q'), c.p('bc') == '1'
    if code and code not in CATS:
        return {'r': -1, 'm': 'Kategori bulunamadı.', 't': '', 'title': '', 'pl': {'products': []}, 'faks': 0}
    # A scanned barcode finds the product holding it; a phrase, the products whose words it has.
    base = [p for p in PRODUCTS.values() if (not code or code in ancestors(p['k'], CATS))
            and (not q or (p.get('bc') == q if scan else words_match(q, p['n'] + ' ' + BRANDS[p['b'] - 1] + ' ' + CATS[p['k']]['n'])))]
    sel = list(dict.fromkeys(x for x in (c.p('f') + ',' + c.p('m')).split(',') if x))
    groups = {}
    for s in sel: groups.setdefault(s[:1], []).append(s)
    p1, p2 = num(c.p('p1')), num(c.p('p2'))
    in_price = [p for p in base if (p1 is None or cur(p) >= p1) and (p2 is None or cur(p) <= p2)]
    items = [p for p in in_price if all(any(matches_code(p, s) for s in g) for g in groups.values())]
    key = {'2': lambda p: cur(p), '3': lambda p: -cur(p), '4': lambda p: -p.get('st', 0),
           '5': lambda p: -drop_pct(p)}.get(c.p('s'), lambda p: (-followers(p['c']), -len(p['o']), p['c']))
    items.sort(key=key)
    n, pg = max(1, min(c.i('n', 20), 100)), max(1, c.i('pg', 1))
    page, prices, pdpf = items[(pg - 1) * n:pg * n], sorted(cur(p) for p in base), ''
    if len(prices) >= 2:
        qs = sorted({nice(prices[int(len(prices) * f)]) for f in (0.33, 0.66)} | {nice(prices[-1])})
        pdpf = ','.join(str(x) for x in [0] + qs)
    def cnt(fc): return sum(1 for p in in_price if matches_code(p, fc))
    def item(name, fc, oname=None, thumb=''):
        return {'name': name, 'code': fc, 'count': cnt(fc), 'oname': oname or name, 'tumbnail': thumb, 'selected': fc in sel}
    bset = sorted({p['b'] for p in base}, key=lambda b: trkey(BRANDS[b - 1]))
    vset = sorted({o[0] for p in base for o in p['o']}, key=lambda v: trkey(VENDORS[v]['n']))
    cset = sorted({x for p in base for x in p.get('cl', [])})
    filters = [{'name': 'Markası', 'filters': [item(BRANDS[b - 1], f'b{b}') for b in bset]},
               {'name': 'Satıcı', 'filters': [item(VENDORS[v]['n'], f'v{v}', None, f'{c.root}/im/m7/v{v}.png') for v in vset]},
               {'name': 'Renk', 'filters': [item(COLORS[x - 1][0], f'r{x}', ckey(x)) for x in cset]},
               {'name': 'Ürün Puanı', 'filters': [item(f'{s} yıldız ve üzeri', f's{s}', str(s)) for s in (4, 3)]}]
    filters = [fs for fs in filters if fs['filters']]
    def chip(name, group, fc='', cp=0, **kw):
        return dict({'name': name, 'groupName': group, 'code': fc, 'cp': cp, 'cl': '', 'vendorImage': '', 'isClear': False,
                     'selected': fc in sel if fc else False, 'isSelectedFilter': False, 'enabled': True,
                     'action': act('f', c=fc) if fc else act()}, **kw)
    top_brands = sorted(bset, key=lambda b: -cnt(f'b{b}'))[:4]
    tops = [chip('Satıcı', 'Satıcı', cp=len(vset)), chip('Marka', 'Markası', cp=len(bset))] + \
           [chip(BRANDS[b - 1], 'Markası', f'b{b}', cnt(f'b{b}')) for b in top_brands] + [chip('Tüm Filtreler', '')]
    if code:
        chain = ancestors(code, CATS)
        info = {'currentCategory': cat_j(code), 'parentCategories': [cat_j(x) for x in reversed(chain[1:])],
                'subCategories': [cat_j(k) for k in CATS[code]['kids']]}
        title = CATS[code]['n']
        su = f'{c.root}/c/?c={code}' + (f"&f={quote(','.join(sel))}" if sel else '')
    else:
        leafs = sorted({p['k'] for p in base}, key=lambda k: trkey(CATS[k]['n']))
        info = {'currentCategory': {'i': '', 'n': q, 'c': ''}, 'parentCategories': [], 'subCategories': [cat_j(k) for k in leafs]}
        title = f'"{q}" için sonuçlar' if q else 'Tüm Ürünler'
        su = f'{c.root}/arama/?q={quote(q)}'
    camp = next((cp for cp in D['campaigns'] if code and cp['c'] in ancestors(code, CATS) and cp['s'] <= 0 <= cp['e']), None)
    hpls = []
    if pg == 1 and code and len(items) > 3:
        hpls = [{'t': f"En Ucuz {CATS[code]['n']}", 'pl': [product_j(c, p) for p in sorted(items, key=cur)[:3]],
                 'a': act('c', c=code, s='2')}]
    pl = {'categoryInfo': info, 'products': [product_j(c, p) for p in page], 'campaign': campaign_j(c, camp) if camp else None,
          'vt': 0, 'pdpf': pdpf, 'priceFiltersList': pdpf, 'cop': len(items), 'topFilters': tops, 'filters': filters,
          'seller': [{'vendorName': VENDORS[v]['n'], 'count': cnt(f'v{v}'), 'vendorId': v, 'isSellerSelected': f'v{v}' in sel}
                     for v in vset],
          'un': '', 'pdc': sum(1 for p in items if drop_pct(p) >= 5), 'fi': ','.join(sel), 'plBanners': [], 'hpls': hpls,
          'page': pg, 'pageCount': (len(items) + n - 1) // n}
    return {'r': 0, 't': datetime.now().isoformat(timespec='seconds'),
            'cmd': {'c': int(code) if code else 0, 'cn': title, 'cnpl': title, 'mf': ','.join(sel), 'un': '', 'banners': []},
            'title': title, 'pl': pl, 'su': su, 'faks': 0}
@action('sg')
def a_sg(c):
    q = c.p('q')
    if not q: return {'r': 0, 'sl': []}
    cats = [k for k in CATS if words_match(q, CATS[k]['n'])][:3]
    prods = [p for p in PRODUCTS.values() if words_match(q, p['n'] + ' ' + BRANDS[p['b'] - 1])][:6]
    sl = [{'name': CATS[k]['n'], 'isTitle': False, 'isSearchCloseIconVisible': False, 'action': act('c', c=k)} for k in cats]
    sl += [{'name': p['n'], 'isTitle': False, 'isSearchCloseIconVisible': False, 'action': act('q', q=p['n'])} for p in prods]
    return {'r': 0, 'sl': sl}
@action('qv')
def a_qv(c):
    p = PRODUCTS.get(c.i('p'))
    if not p: return {'r': -1, 'm': 'Ürün bulunamadı.', 'qv': []}
    VISITS[c.owner] = ([p['c']] + [k for k in VISITS.get(c.owner, []) if k != p['c']])[:20]
    rows = []
    for i, (vd, pr) in enumerate(sorted(p['o'], key=lambda o: o[1])):
        ven = VENDORS[vd]
        ship = 'Ücretsiz kargo' if not ven['ship'] or pr >= ven['free'] else f"+ {fmt(ven['ship'])} TL kargo"
        rows.append({'vendorCode': vd, 'vendorName': ven['n'], 'vendorLogo': f'{c.root}/im/m7/v{vd}.png', 'price': fmt(pr),
                     'shipPrice': ship, 'text': 'En ucuz' if i == 0 else f'+{fmt(pr - cur(p))} TL',
                     'url': f"{c.root}/out/?p={p['c']}&v={vd}"})
    return {'r': 0, 'code': p['c'], 'qv': rows}

# ---------------------------------------------------------------- follow
def csv_str(fol): return ','.join(str(k) for k in fol)
def follow_reply(c, r=0, m=''):
    c.counts()
    return {'r': r, 'm': m, 'f': csv_str(c.fol()), 'fnra': '', 'count': len(c.fol())}
@action('ufaa')
def a_ufaa(c):
    if not c.user: return dict(LOGIN_FIRST, f='', fnra='')
    codes = [x for x in csv_ints(c.p('p')) if x in PRODUCTS]
    if not codes: return {'r': -1, 'm': 'Ürün bulunamadı.', 'f': csv_str(c.fol()), 'fnra': ''}
    fol, t = c.fol(), c.i('t')
    if c.p('f', '1') == '0':
        for k in codes: fol.pop(k, None)
        return follow_reply(c, 0, 'Takip listenizden kaldırıldı.')
    if len(fol) + len([k for k in codes if k not in fol]) > 500:
        return {'r': -3, 'm': 'En fazla 500 ürün takip edebilirsiniz.', 'f': csv_str(fol), 'fnra': ''}
    for k in codes:
        if k in fol:
            if t: fol[k]['t'] = t
        else:
            fol[k] = {'d': TODAY.isoformat(), 'fp': cur(PRODUCTS[k]), 't': t, 'v': 0, 'l': None}
    return follow_reply(c, 0, 'Hedef fiyat belirlendi.' if t else 'Takip listenize eklendi.')
@action('ufogpi')
def a_ufogpi(c):
    if not c.user: return LOGIN_FIRST
    p = PRODUCTS.get(c.i('p'))
    if not p: return {'r': -1, 'm': 'Ürün bulunamadı.'}
    f, now = c.fol().get(p['c']), cur(p)
    return {'r': 0, 'code': str(p['c']), 'name': p['n'], 'image': c.img('p%d' % p['c']), 'price': fmt(now),
            'currentPrice': now, 'targetPrice': f['t'] if f else 0, 'followed': 1 if f else 0,
            'voiceControl': f['v'] if f else 0, 'followDate': f['d'] if f else '',
            'suggestions': [int(now * (100 - x) / 100) for x in (5, 10, 15)]}
@action('ufocs')
def a_ufocs(c):
    if not c.user: return LOGIN_FIRST
    f = c.fol().get(c.i('p'))
    if not f: return {'r': -1, 'm': 'Bu ürünü takip etmiyorsunuz.'}
    f['v'] = 1 if c.p('s') == '1' else 0
    return {'r': 0, 'm': 'Fiyat alarmı kapatıldı.' if f['v'] else 'Fiyat alarmı açıldı.', 'voiceControl': f['v']}
@action('gfl4', 'ulp')
def a_gfl4(c):
    if not c.user: return dict(LOGIN_FIRST, followProductList=[], sellerList=[], pdc=0, categoryList=[])
    fol, lid = c.fol(), c.i('l', None)
    if c.q.get('a') == 'ulp' and lid not in c.user['lists']: return {'r': -1, 'm': 'Liste bulunamadı.', 'followProductList': []}
    rows = [(PRODUCTS[k], f) for k, f in fol.items() if k in PRODUCTS and (lid is None or f.get('l') == lid)]
    if c.p('q'): rows = [(p, f) for p, f in rows if words_match(c.p('q'), p['n'])]
    sellers = {}
    for p, _ in rows:
        for vd, _pr in p['o']: sellers[vd] = sellers.get(vd, 0) + 1
    dropped = [(p, f) for p, f in rows if cur(p) < f['fp']]
    vd = c.i('vd', 0)
    if vd > 0: rows = [(p, f) for p, f in rows if any(o[0] == vd for o in p['o'])]
    if c.p('spd') == '1': rows = [(p, f) for p, f in rows if cur(p) < f['fp']]
    s = c.p('s', '1')
    key = {'2': lambda r: r[1]['d'], '3': lambda r: -cur(r[0]), '4': lambda r: cur(r[0]),
           '5': lambda r: (r[1]['fp'] - cur(r[0])) / r[1]['fp']}.get(s)
    rows.sort(key=key or (lambda r: (trkey(CATS[r[0]['k']]['n']), trkey(r[0]['n']))), reverse=bool(key))
    title = c.user['lists'][lid] if lid is not None else 'Takip Ettiğim Ürünler'
    # Nothing followed at all: no group, which the app shows as its empty state.
    groups = [{'t': title, 'cop': len(rows), 'productList': [product_j(c, p) for p, _ in rows]}] if fol or lid is not None else []
    return {'r': 0, 'followProductList': groups,
            'sellerList': [{'vendorName': VENDORS[v]['n'], 'count': n, 'vendorId': v, 'isSellerSelected': v == vd}
                           for v, n in sorted(sellers.items(), key=lambda x: (-x[1], x[0]))],
            'pdc': len(dropped), 'categoryList': [cat_j(k) for k in sorted({p['k'] for p, _ in rows}, key=lambda k: trkey(CATS[k]['n']))]}
def list_j(c, lid, name):
    codes = [k for k, f in c.fol().items() if f.get('l') == lid]
    return {'id': lid, 'name': name, 'count': len(codes), 'codes': codes, 'images': [c.img('p%d' % k) for k in codes[:3]]}
@action('ufll')
def a_ufll(c):
    if not c.user: return dict(LOGIN_FIRST, lists=[])
    return {'r': 0, 'lists': [list_j(c, lid, n) for lid, n in c.user['lists'].items()]}
def check_name(c, name, skip=None):
    if not name or len(name) > 40: return 'Liste adı 1-40 karakter olmalı.'
    if any(trl(n) == trl(name) and lid != skip for lid, n in c.user['lists'].items()): return 'Bu isimde bir listeniz var.'
def put_in_list(c, codes, lid):
    fol = c.fol()
    for k in codes:
        if k not in fol: fol[k] = {'d': TODAY.isoformat(), 'fp': cur(PRODUCTS[k]), 't': 0, 'v': 0, 'l': None}
        fol[k]['l'] = lid
    c.counts()
@action('ulc')
def a_ulc(c):
    if not c.user: return LOGIN_FIRST
    name = c.p('n')
    err = check_name(c, name) or (len(c.user['lists']) >= 20 and 'En fazla 20 liste oluşturabilirsiniz.')
    if err: return {'r': -1, 'm': err}
    NEXT_LIST[0] += 1; c.user['lists'][NEXT_LIST[0]] = name
    put_in_list(c, [k for k in csv_ints(c.p('p')) if k in PRODUCTS], NEXT_LIST[0])
    return {'r': 0, 'm': f'"{name}" listesi oluşturuldu.', 'id': NEXT_LIST[0]}
def need_list(c, key='l'):
    if not c.user: return None, LOGIN_FIRST
    lid = c.i(key, None)
    return (lid, None) if lid in c.user['lists'] else (None, {'r': -1, 'm': 'Liste bulunamadı.'})
@action('ulr')
def a_ulr(c):
    lid, err = need_list(c)
    if err: return err
    e = check_name(c, c.p('n'), lid)
    if e: return {'r': -1, 'm': e}
    c.user['lists'][lid] = c.p('n')
    return {'r': 0, 'm': 'Liste adı değiştirildi.'}
@action('uld')
def a_uld(c):
    lid, err = need_list(c)
    if err: return err
    name = c.user['lists'].pop(lid)
    for f in c.fol().values():
        if f.get('l') == lid: f['l'] = None
    return {'r': 0, 'm': f'"{name}" listesi silindi.'}
@action('ulai', 'ulm')
def a_ulai(c):
    lid, err = need_list(c)
    if err: return err
    codes = [k for k in csv_ints(c.p('p')) if k in PRODUCTS]
    if c.q.get('a') == 'ulm':
        codes = [k for k in codes if k in c.fol() and c.fol()[k].get('l') == c.i('o', None)]
    if not codes: return {'r': -1, 'm': 'Ürün seçilmedi.'}
    put_in_list(c, codes, lid)
    verb = 'taşındı' if c.q.get('a') == 'ulm' else 'eklendi'
    return {'r': 0, 'm': f"{len(codes)} ürün \"{c.user['lists'][lid]}\" listesine {verb}."}
@action('ulrm')
def a_ulrm(c):
    lid, err = need_list(c)
    if err: return err
    n = 0
    for k in csv_ints(c.p('p')):
        f = c.fol().get(k)
        if f and f.get('l') == lid: f['l'] = None; n += 1
    return {'r': 0 if n else -1, 'm': f'{n} ürün listeden çıkarıldı.' if n else 'Ürün bu listede değil.'}

# ---------------------------------------------------------------- account
def pw_ok(acc, given): return given in (acc['p'], hashlib.sha256(acc['p'].encode()).hexdigest())
EMAIL = re.compile(r'^[^@\s]+@[^@\s]+\.[^@\s]+$')
@action('ulg')
def a_ulg(c):
    e, pw = c.p('e') or c.p('email'), c.p('p') or c.p('password')
    if not EMAIL.match(e): return {'r': -1, 'm': 'Geçerli bir e-posta adresi giriniz.', 'e': 'e', 'faks': 0}
    acc = ACCOUNTS.get(e.lower())
    if not acc: return {'r': -1, 'm': 'Bu e-posta adresi ile kayıtlı üye bulunamadı.', 'e': 'e', 'faks': 0}
    if not pw_ok(acc, pw): return {'r': -1, 'm': 'E-posta adresi veya şifre hatalı.', 'e': 'p', 'faks': 0}
    c.login(acc)
    return {'r': 0, 'm': f"Hoş geldiniz {acc['n']}.", 'e': '', 'faks': 0, 'pl': 1, 'userName': acc['n'], 'surname': acc['s']}
@action('urg')
def a_urg(c):
    v = {k: c.p(k) for k in ('n', 's', 'e1', 'e2', 'p1', 'p2', 'b', 'pc', 'g', 'cc', 'c')}
    def bad(k, m): return {'r': -1, 'm': m, 'e': k, 'pc': None, 'faks': 0}
    if not v['n']: return bad('n', 'Adınızı giriniz.')
    if not v['s']: return bad('s', 'Soyadınızı giriniz.')
    if not EMAIL.match(v['e1']): return bad('e1', 'Geçerli bir e-posta adresi giriniz.')
    if v['e1'].lower() != v['e2'].lower(): return bad('e2', 'E-posta adresleri aynı değil.')
    if v['e1'].lower() in ACCOUNTS: return bad('e1', 'Bu e-posta adresi ile kayıtlı bir üyelik var.')
    if len(v['p1']) < 6: return bad('p1', 'Şifreniz en az 6 karakter olmalı.')
    if v['p1'] != v['p2']: return bad('p2', 'Şifreler aynı değil.')
    bd = None
    for f in ('%d.%m.%Y', '%Y-%m-%d', '%d/%m/%Y'):
        try: bd = datetime.strptime(v['b'], f).date(); break
        except ValueError: pass
    if not bd or bd > TODAY.replace(year=TODAY.year - 13): return bad('b', 'Geçerli bir doğum tarihi giriniz (en az 13 yaş).')
    if v['pc'] not in ('1', 'true', 'True'):
        return {'r': -3, 'm': 'Üyelik sözleşmesini onaylamanız gerekiyor.', 'e': '', 'pc': 1, 'faks': 0}
    acc = {'e': v['e1'], 'p': v['p1'], 'n': v['n'], 's': v['s'], 'g': v['g'][:1].lower(), 'b': bd.isoformat(),
           'cc': v['cc'], 'c': v['c'], 'fol': {}, 'lists': {}, 'bk': {}}
    ACCOUNTS[v['e1'].lower()] = acc; c.login(acc)
    return {'r': 0, 'm': 'Üyeliğiniz oluşturuldu.', 'e': '', 'pc': None, 'faks': 0, 'pl': 1}
@action('ufp')
def a_ufp(c):
    e = c.p('e') or c.p('email')
    if not EMAIL.match(e): return {'r': -1, 'm': 'Geçerli bir e-posta adresi giriniz.', 'e': 'e'}
    acc = ACCOUNTS.get(e.lower())
    if not acc: return {'r': -1, 'm': 'Bu e-posta adresi ile kayıtlı üye bulunamadı.', 'e': 'e'}
    acc['reset'] = acc.get('reset', 0) + 1
    return {'r': 0, 'm': f"Şifre yenileme bağlantısı {acc['e']} adresine gönderildi."}
@action('ulo')
def a_ulo(c):
    was, c.user = c.user, None
    SESSIONS.pop(c.ck.get('RDLK', ''), None)
    c.cookie('RDLK', '', 0); c.counts()
    return {'r': 0 if was else -1, 'm': 'Çıkış yapıldı.' if was else 'Zaten giriş yapılmamış.'}

# ---------------------------------------------------------------- market
def basket(c): return c.user['bk'] if c.user else {}
def mprice(p, vd): return next((pr for v, pr in p['o'] if v == vd), None)
def mproduct_j(c, p):
    prs = [o[1] for o in p['o']]
    return {'productCode': p['c'], 'productName': p['n'], 'productImage': c.img('m%d' % p['c']),
            'productMinPrice': fmt(min(prs)), 'productMaxPrice': fmt(max(prs)), 'boxCount': basket(c).get(p['c'], 0),
            'priceCount': len(prs)}
def vendor_baskets(c):
    bk, out = basket(c), []
    for vd, v in MVEND.items():
        have = {k: q for k, q in bk.items() if mprice(MPROD[k], vd) is not None}
        sub = sum(mprice(MPROD[k], vd) * q for k, q in have.items())
        ship = 0 if not have or sub >= v['free'] else v['ship']
        out.append({'vd': vd, 'v': v, 'sub': sub, 'ship': ship, 'full': bool(bk) and len(have) == len(bk),
                    'missing': len(bk) - len(have), 'items': sum(have.values())})
    out.sort(key=lambda x: (not x['full'], x['sub'] + x['ship']))
    return out
def market_summary(c, **extra):
    bk, vbs = basket(c), vendor_baskets(c)
    full = [x for x in vbs if x['full']]
    best = full[0] if full else None
    price = best['sub'] + best['ship'] if best else sum(min(o[1] for o in MPROD[k]['o']) * q for k, q in bk.items())
    msg = 'Sepetiniz boş.' if not bk else (f"En uygun market {best['v']['n']}: {fmt(price)} TL" if best
                                         else 'Sepetinizin tamamını bulunduran market yok.')
    if c.user: c.counts()
    return dict({'r': 0, 'm': '', 'count': sum(bk.values()), 'price': fmt(price), 'productCount': 0,
                 'countOfBasketsFull': len(full), 'hasBadge': bool(bk), 'hasShipprice': bool(best and best['ship']),
                 'marketInit': {'message': msg, 'marketBasketProductList': [
                     {'vendorCode': x['vd'], 'vendorName': x['v']['n'], 'isLogo': '' if x['full'] else '0',
                      'total': fmt(x['sub'] + x['ship'])} for x in vbs if bk]}}, **extra)
@action('mki')
def a_mki(c):
    return market_summary(c, rayonList=[{'code': k, 'name': a['n'], 'image': c.img('ma' + k),
                                         'count': sum(1 for p in MPROD.values() if k in ancestors(p['k'], MAISLE))}
                                        for k, a in MAISLE.items() if a['parent'] is None])
@action('mks')
def a_mks(c):
    q = c.p('q')
    ps = sorted((p for p in MPROD.values() if q and words_match(q, p['n'] + ' ' + MAISLE[p['k']]['n'])),
                key=lambda p: min(o[1] for o in p['o']))
    return {'r': 0, 'phrase': q, 'marketProductList': [mproduct_j(c, p) for p in ps]}
@action('mkr')
def a_mkr(c):
    code = c.p('c')
    if code not in MAISLE: return {'r': -1, 'm': 'Reyon bulunamadı.', 'marketRayonProductList': []}
    leafs = MAISLE[code]['kids'] or [code]
    return {'r': 0, 'title': MAISLE[code]['n'], 'marketRayonProductList': [
        {'productName': MAISLE[k]['n'], 'marketProductList': [mproduct_j(c, p) for p in MPROD.values() if p['k'] == k]}
        for k in leafs]}
@action('mkb')
def a_mkb(c):
    if not c.user: return dict(LOGIN_FIRST, productCount=0)
    p = MPROD.get(c.i('p'))
    if not p: return {'r': -1, 'm': 'Ürün bulunamadı.'}
    op, bk = c.p('o', c.p('op', '1')).lower(), c.user['bk']
    q = bk.get(p['c'], 0)
    if op in ('1', 'add', 'a', '+', 'plus'): q += 1
    elif op in ('0', '-1', 'remove', 'r', '-', 'minus'): q -= 1
    elif op in ('d', 'delete', 'x', 'all'): q = 0
    else: return {'r': -1, 'm': 'Geçersiz işlem.'}
    if q > 20: return market_summary(c, r=-3, m='Bir üründen en fazla 20 adet ekleyebilirsiniz.', productCode=p['c'], productCount=20)
    if q > 0: bk[p['c']] = q
    else: bk.pop(p['c'], None)
    return market_summary(c, productCode=p['c'], productCount=max(q, 0))
@action('mkl')
def a_mkl(c):
    return market_summary(c, marketProductList=[mproduct_j(c, MPROD[k]) for k in basket(c)])
@action('mkc')
def a_mkc(c):
    if not c.user: return LOGIN_FIRST
    c.user['bk'].clear(); return market_summary(c, m='Sepetiniz boşaltıldı.')
@action('mkbc')
def a_mkbc(c):
    if not c.user: return LOGIN_FIRST
    vbs = vendor_baskets(c)
    return {'r': 0, 'm': '' if basket(c) else 'Sepetiniz boş.', 'count': sum(basket(c).values()), 'vendors': [
        {'vendorCode': x['vd'], 'vendorName': x['v']['n'], 'logo': f"{c.root}/im/m7/mv{x['vd']}.png", 'basketPrice': fmt(x['sub']),
         'shippingPrice': '0' if not x['ship'] else fmt(x['ship']), 'totalPrice': fmt(x['sub'] + x['ship']),
         'freeShippingLimit': fmt(x['v']['free']), 'isFull': x['full'], 'missingCount': x['missing'], 'itemCount': x['items']}
        for x in vbs]}
@action('mkbd')
def a_mkbd(c):
    if not c.user: return LOGIN_FIRST
    x = next((x for x in vendor_baskets(c) if x['vd'] == c.i('vd')), None)
    if not x: return {'r': -1, 'm': 'Market bulunamadı.'}
    rows = []
    for k, q in basket(c).items():
        pr = mprice(MPROD[k], x['vd'])
        rows.append({'productCode': k, 'productName': MPROD[k]['n'], 'productImage': c.img('m%d' % k), 'boxCount': q,
                     'productPrice': fmt(pr) if pr is not None else '', 'productTotal': fmt(pr * q) if pr is not None else ''})
    left = x['v']['free'] - x['sub']
    msg = (f"{fmt(left)} TL daha ekleyin, kargo bedava." if x['ship'] else 'Kargo bedava.') + \
          (f" {x['missing']} ürün bu markette yok." if x['missing'] else '')
    return {'r': 0, 'm': '', 'totalPrice': fmt(x['sub']), 'shippingPrice': '0' if not x['ship'] else fmt(x['ship']),
            'shippingTotalPrice': fmt(x['sub'] + x['ship']), 'message': msg,
            'basketUrl': f"{c.root}/market/sepet/?vd={x['vd']}", 'marketBasketProductDetailList': rows}
@action('mkpd')
def a_mkpd(c):
    p = MPROD.get(c.i('p'))
    if not p: return {'r': -1, 'm': 'Ürün bulunamadı.'}
    return {'r': 0, 'marketProduct': mproduct_j(c, p), 'sellers': [
        {'vendorCode': vd, 'vendorName': MVEND[vd]['n'], 'logo': f'{c.root}/im/m7/mv{vd}.png', 'price': fmt(pr),
         'tl': fmt(pr).split(',')[0], 'kurus': fmt(pr).split(',')[1]} for vd, pr in sorted(p['o'], key=lambda o: o[1])]}

# ---------------------------------------------------------------- price-change index
@action('pcil', 'pcis')
def a_pcil(c):
    rng = c.p('r', '1Y') if c.p('r') in RANGES else '1Y'
    sel = [x for x in re.split(r'[,\s]+', c.p('c')) if x in CATS]
    hist = [p for p in PRODUCTS.values() if p.get('h')]
    tops = [x['c'] for x in D['categories']]
    ct = [{'name': CATS[k]['n'], 'groupName': 'pci', 'code': k, 'cp': sum(1 for p in hist if k in ancestors(p['k'], CATS)),
           'selected': k in sel, 'enabled': True, 'cl': '', 'vendorImage': '', 'isClear': False, 'isSelectedFilter': k in sel,
           'action': act('pci', c=k)} for k in tops]
    ps = [p for p in hist if not sel or any(k in ancestors(p['k'], CATS) for k in sel)]
    rate = lambda p: (cur(p) - price_at(p, RANGES[rng])) / price_at(p, RANGES[rng])
    key = {'2': rate, '3': cur, '4': lambda p: -cur(p), '5': lambda p: trkey(p['n'])}.get(c.p('s'), lambda p: -rate(p))
    return {'r': 0, 'range': rng, 'ct': [x for x in ct if x['cp']], 'pl': [product_j(c, p, rng) for p in sorted(ps, key=key)]}
@action('pcic')
def a_pcic(c):
    rng = c.p('r', '1Y') if c.p('r') in RANGES else '1Y'
    ps = [PRODUCTS[k] for k in dict.fromkeys(csv_ints(c.p('p'))) if k in PRODUCTS]
    if not ps: return {'r': -1, 'm': 'Ürün seçilmedi.', 'tp': '', 'hp': '', 'd': '', 'cr': 0, 'u': ''}
    tp, hp = sum(cur(p) for p in ps), sum(price_at(p, RANGES[rng]) for p in ps)
    return {'r': 0, 'tp': fmt(tp), 'hp': fmt(hp), 'd': fmt(tp - hp), 'cr': round((tp - hp) / hp * 100) if hp else 0,
            'u': f"{c.root}/chart/?p={','.join(str(p['c']) for p in ps)}&r={rng}", 'count': len(ps), 'range': rng}

# ---------------------------------------------------------------- credit
def offer(b, amount, n):
    r, fee = b['rate'] / 100, amount * b['fee'] / 100
    monthly = amount * r / (1 - (1 + r) ** -n) if r else amount / n
    return monthly, monthly * n + fee, fee
@action('crl')
def a_crl(c):
    amount, n = c.i('t'), c.i('i')
    if not 1000 <= amount <= 100000: return {'r': -1, 'm': 'Kredi tutarı 1.000 TL ile 100.000 TL arasında olmalı.', 'cl': []}
    if not 1 <= n <= 60: return {'r': -1, 'm': 'Vade 1 ile 60 ay arasında olmalı.', 'cl': []}
    rows = [(b, *offer(b, amount, n)) for b in BANKS if b['min'] <= amount <= b['maxa'] and n <= b['max']]
    key = {'a': lambda x: x[1], 't': lambda x: x[2], 'i': lambda x: x[0]['rate']}.get(c.p('sf'), lambda x: x[2])
    rows.sort(key=key, reverse=c.p('so') == 'd')
    return {'r': 0, 'm': '' if rows else 'Bu tutar ve vade için teklif bulunamadı.', 'amount': fmt(amount, 0),
            'installment': str(n), 'su': f'{c.root}/bc/?t={amount}&i={n}',
            'cl': [{'bankId': b['id'], 'bankName': b['n'], 'installmentAmount': fmt(m), 'totalAmount': fmt(tot),
                    'interestRate': fmt(b['rate']), 'fee': fmt(fee),
                    'url': f"{c.root}/kredi/basvuru/?b={b['id']}&t={amount}&i={n}"} for b, m, tot, fee in rows]}
@action('crd')
def a_crd(c):
    b = next((b for b in BANKS if b['id'] == c.i('b')), None)
    amount, n = c.i('t', 10000), c.i('i', 12)
    if not b: return {'r': -1, 'm': 'Banka bulunamadı.'}
    if not (b['min'] <= amount <= b['maxa'] and 1 <= n <= b['max']):
        return {'r': -1, 'm': f"{b['n']} bu tutar ve vade için kredi vermiyor."}
    m, tot, fee = offer(b, amount, n)
    return {'r': 0, 'm': '', 'bankId': b['id'], 'bankName': b['n'], 'd': {
        'Kredi Tutarı': fmt(amount) + ' TL', 'Vade': f'{n} ay', 'Aylık Faiz Oranı': '%' + fmt(b['rate']),
        'Aylık Taksit': fmt(m) + ' TL', 'Tahsis Ücreti': fmt(fee) + ' TL', 'Toplam Faiz': fmt(m * n - amount) + ' TL',
        'Toplam Geri Ödeme': fmt(tot) + ' TL', 'Yıllık Maliyet Oranı': '%' + fmt(((1 + b['rate'] / 100) ** 12 - 1) * 100)}}

# ---------------------------------------------------------------- brochures
BRO_CATS = {'market': 'Market', 'elektronik': 'Elektronik', 'yapi-market': 'Yapı Market'}
@action('brl')
def a_brl(c):
    f = c.p('f')
    live = sorted((b for b in BROS.values() if bro_state(b) >= 0), key=lambda b: (b['s'], b['id']))
    fav = store_follows(c)
    return {'r': 0, 'filters': [{'code': '', 'name': 'Tümü', 'count': len(live), 'selected': not f}] +
            [{'code': k, 'name': n, 'count': sum(1 for b in live if b['cat'] == k), 'selected': f == k} for k, n in BRO_CATS.items()],
            'favorites': [brochure_j(c, b) for b in live if b['v'] in fav and bro_state(b) == 0],
            'brochures': [brochure_j(c, b) for b in live if not f or b['cat'] == f]}
@action('brd')
def a_brd(c):
    b = BROS.get(c.i('b', c.i('id')))
    if not b: return {'r': -1, 'm': 'Broşür bulunamadı.'}
    sd, ed = TODAY + timedelta(days=b['s']), TODAY + timedelta(days=b['e'])
    clips = [cl for cl in CLIPS.values() if cl['b'] == b['id']]
    cd = CLIPS.get(c.i('c'))
    return {'r': 0, 'm': '', 'vn': STORES[b['v']], 'vc': b['v'], 'vr': f"{sd:%d.%m} - {ed:%d.%m.%Y}", 'lu': c.img('s%d' % b['v']),
            'n': b['n'], 'su': bro_su(c, b), 'f': 1 if b['v'] in store_follows(c) else 0,
            'e': bro_state(b) < 0, 'tt': time_text(b), 'ved': ed.isoformat(),
            'cd': clip_j(c, cd) if cd and cd['b'] == b['id'] else None,
            'pages': [{'no': i, 'high': c.img('b%d_%d' % (b['id'], i)), 'low': c.img('b%d_%d_low' % (b['id'], i)),
                       'clips': [clip_j(c, cl) for cl in clips if cl['pg'] == i]} for i in range(1, b['pg'] + 1)],
            'vdBrochures': [brochure_j(c, x) for x in BROS.values() if x['v'] == b['v'] and x['id'] != b['id'] and bro_state(x) >= 0],
            'vdTypeAndPopularBrochures': [brochure_j(c, x) for x in BROS.values()
                                          if x['cat'] == b['cat'] and x['v'] != b['v'] and bro_state(x) == 0]}
@action('brc')
def a_brc(c):
    v = c.i('v')
    cl = [x for x in CLIPS.values() if bro_state(BROS[x['b']]) == 0 and (not v or BROS[x['b']]['v'] == v)]
    cl.sort(key=lambda x: (-followers(x['p']), x['id']))
    return {'r': 0, 'clips': [clip_j(c, x) for x in cl]}
@action('brs')
def a_brs(c):
    return {'r': 0, 'stores': [store_j(c, s) for s in sorted(STORES, key=lambda s: trkey(STORES[s]))]}
@action('brf')
def a_brf(c):
    v = c.i('v', c.i('vd'))
    if v not in STORES: return {'r': -1, 'm': 'Mağaza bulunamadı.', 'f': ''}
    fav = store_follows(c)
    (fav.discard if c.p('f', '1') == '0' else fav.add)(v)
    return {'r': 0, 'm': f"{STORES[v]} {'takip ediliyor' if v in fav else 'takipten çıkarıldı'}.", 'f': ','.join(str(x) for x in sorted(fav))}
@action('brfl')
def a_brfl(c):
    fav = store_follows(c)
    return {'r': 0, 'f': ','.join(str(x) for x in sorted(fav)), 'stores': [store_j(c, s) for s in sorted(fav)]}
@action('brq')
def a_brq(c):
    q = c.p('q')
    bs = [b for b in BROS.values() if q and bro_state(b) >= 0 and words_match(q, b['n'] + ' ' + STORES[b['v']])]
    cs = [x for x in CLIPS.values() if q and bro_state(BROS[x['b']]) >= 0 and words_match(q, x['n'] + ' ' + STORES[BROS[x['b']]['v']])]
    return {'r': 0, 'phrase': q, 'brochures': [brochure_j(c, b) for b in bs], 'clips': [clip_j(c, x) for x in cs]}
@action('brv')
def a_brv(c):
    v = c.i('v', c.i('vd'))
    if v not in STORES: return {'r': -1, 'm': 'Mağaza bulunamadı.'}
    return {'r': 0, 'vendor': store_j(c, v), 'brochures': [brochure_j(c, b) for b in BROS.values() if b['v'] == v and bro_state(b) >= 0]}

FEEDBACK = []
@action('brfb')
def a_brfb(c):
    t, s, e, m = c.p('t'), c.p('s'), c.p('e'), c.p('m')
    if t == 'requestastore' and not s: return {'r': -1, 'm': 'Lütfen mağaza adını yazın.'}
    if not s and not m: return {'r': -1, 'm': 'Lütfen görüşünüzü yazın.'}
    if e and not re.fullmatch(r'[^@\s]+@[^@\s]+\.[^@\s]+', e): return {'r': -1, 'm': 'Geçerli bir e-posta adresi yazın.'}
    FEEDBACK.append({'t': t, 's': s, 'e': e, 'm': m, 'from': c.p('from'), 'owner': c.owner})
    return {'r': 0, 'm': 'İsteğiniz alındı, teşekkürler.' if t == 'requestastore' else 'Görüşünüz alındı, teşekkürler.'}

# ---------------------------------------------------------------- HTTP
def html_page(c, path):
    who = f"{c.user['n']} {c.user['s']}" if c.user else 'misafir'
    body = f'<h1>Rendaro (stub)</h1><p>{path}</p><p>Kullanıcı: {who}</p>'
    p = PRODUCTS.get(c.i('p')) if path.startswith('/urun') else None
    if p:
        body += f"<h2>{p['n']}</h2><ul>" + ''.join(f"<li>{VENDORS[v]['n']}: {fmt(pr)} TL</li>" for v, pr in sorted(p['o'], key=lambda o: o[1])) + '</ul>'
    return f'<!doctype html><html><head><meta charset="utf-8"><title>Rendaro</title></head><body>{body}</body></html>'

class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'
    def log_message(self, *args): pass
    def do_GET(self): self.serve(b'')
    def do_POST(self): self.serve(self.rfile.read(int(self.headers.get('Content-Length') or 0)))
    def serve(self, body):
        try: path = self.path.encode('latin-1').decode('utf-8')  # raw UTF-8 bytes in the request line
        except UnicodeError: path = self.path
        u = urlsplit(path)
        params = dict(parse_qsl(u.query, keep_blank_values=True))
        if body:
            text = body.decode('utf-8', 'replace')
            if 'json' in (self.headers.get('Content-Type') or ''):
                try: params.update({k: v for k, v in json.loads(text).items()})
                except (ValueError, AttributeError): pass
            else: params.update(parse_qsl(text, keep_blank_values=True))
        with LOCK:
            c = Ctx(self, params)
            a = params.get('a')
            if u.path.endswith('.png') and not a:
                return self.reply(200, 'image/png', placeholder_png(u.path), c)
            if u.path.startswith('/chart'):
                return self.reply(200, 'image/png', chart_png(csv_ints(c.p('p')), c.p('r', '1Y')), c)
            if not a:
                return self.reply(200, 'text/html; charset=utf-8', html_page(c, u.path).encode(), c)
            fn = ACTIONS.get(a)
            try:
                code, data = (200, fn(c)) if fn else (404, {'r': -404, 'm': f'Bilinmeyen işlem: {a}'})
            except Exception as e:  # a bug here must not kill the server
                code, data = 500, {'r': -500, 'm': f'{type(e).__name__}: {e}'}
            self.reply(code, 'application/json; charset=utf-8', json.dumps(data, ensure_ascii=False).encode(), c)
    def reply(self, code, ctype, data, c):
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        self.send_header('Cache-Control', 'no-store')
        for ck in c.out: self.send_header('Set-Cookie', ck)
        self.end_headers()
        self.wfile.write(data)

def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    for u in D['users']: _seed_account(u)
    srv = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    srv.daemon_threads = True
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print(f'listening on 127.0.0.1:{port}', flush=True)
    try: srv.serve_forever()
    except (KeyboardInterrupt, SystemExit): pass
    finally: srv.server_close()

if __name__ == '__main__':
    main()
